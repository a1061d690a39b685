// Stands in for kotlin-stdlib's String.startsWith(prefix, ignoreCase) under the name the callers use.
package unnamed;

import kotlin.text.StringsKt;

public final class td1 {
    public static boolean i0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
