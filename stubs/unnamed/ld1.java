// Stands in for kotlin-stdlib's string functions under the names the callers use.
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class ld1 {
    /** split(delimiters, ignoreCase = false, limit); mask marks the defaulted arguments. */
    public static List J0(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** take(n) */
    public static String W0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** isBlank() */
    public static boolean v0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** contains(c) */
    public static boolean k0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
