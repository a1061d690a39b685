// Stands in for kotlin-stdlib's listOf under the name the callers use.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class xj {
    public static List W(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
