// Stands in for sqldelight's BaseTransacterImpl (not a dependency).
package app.cash.sqldelight;

import java.util.LinkedHashSet;

public class BaseTransacterImpl {
    public static Object a(Transacter.Transaction transaction, String key) {
        return null;
    }

    public static Object b(LinkedHashSet keys, String key) {
        return null;
    }
}
