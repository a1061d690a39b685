// Stands in for kotlin-stdlib's Intrinsics under the name the callers use.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class np1 {
    public static int m(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    public static boolean d(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
