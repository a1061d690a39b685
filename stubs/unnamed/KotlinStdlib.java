// Stand-in for kotlin-stdlib's function and unit types and string and intrinsics helpers under other names.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

interface UnaryFunction extends Function1<Object, Object> {
}

interface q30 extends Function1<Object, Object> {
}

interface h1 extends Function0<Object> {
}

final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}

final class sk1 {
    public static final Unit a = Unit.INSTANCE;
}

final class StringUtil {
    /** True for null, as Kotlin's isNullOrBlank. */
    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}

final class RuntimeChecks {
    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
