// Stand-in for Kotlin's and the plugin's throw helpers, handing on to their exceptions.
package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.UnknownFieldException;

final class Failures {
    private Failures() {
    }

    static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    static void illegalState() {
        throw new IllegalStateException();
    }

    static void unsupported(Object subject, String prefix) {
        throw new UnsupportedOperationException(prefix + subject);
    }
}
