// Stands in for kotlin-stdlib's String.toIntOrNull under the name the callers use.
package unnamed;

import kotlin.text.StringsKt;

public final class sd1 {
    public static Integer W(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
