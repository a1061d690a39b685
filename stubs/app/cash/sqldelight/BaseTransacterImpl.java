// Stands in for sqldelight's BaseTransacterImpl (not a dependency).
package app.cash.sqldelight;

import java.util.LinkedHashSet;

public class BaseTransacterImpl {
    public static Object addPendingTable(Transacter.Transaction transaction, String key) {
        return null;
    }

    public static Object addTableKey(LinkedHashSet keys, String key) {
        return null;
    }
}
