// Stand-in for Kotlin collection and kotlinx.serialization builtin helpers.
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class lp {
    private lp() {
    }

    /** The nullable form of a serializer. */
    public static KSerializer p(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** A one-element list, as listOf(element). */
    public static <T> List<T> t(T element) {
        return Collections.singletonList(element);
    }
}
