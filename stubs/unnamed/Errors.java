// Stand-in for the plugin's and Kotlin's throw helpers, handing on to their exceptions.
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.UnknownFieldException;

final class Errors {
    private Errors() {
    }

    static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
