// Stand-in for kotlin-stdlib's function and unit types and string helpers under other names.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

interface UnaryFunction extends Function1<Object, Object> {
}

final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}

final class StringUtil {
    /** True for null, as Kotlin's isNullOrBlank. */
    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }
}
