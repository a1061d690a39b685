// Stand-in for Kotlin's and kotlinx.serialization's throw helpers, handing on to their exceptions.
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.UnknownFieldException;

public final class ea {
    private ea() {
    }

    /** A when without a matching branch. */
    public static void a() {
        throw new NoWhenBranchMatchedException();
    }

    /** An element index the descriptor does not know. */
    public static void b(int index) {
        throw new UnknownFieldException(index);
    }

    /** A failed state check with its message. */
    public static void p(String message) {
        throw new IllegalStateException(message);
    }
}
