// Stands in for sqldelight's Android driver query binders (not a dependency).
package app.cash.sqldelight.driver.android;

import unnamed.BindableStatement;

public final class AndroidQuery {
    public static Object a(Long value, int index, BindableStatement statement) {
        return null;
    }

    public static Object b(String value, int index, BindableStatement statement) {
        return null;
    }

    public static Object c(byte[] value, int index, BindableStatement statement) {
        return null;
    }

    public static Object d(Boolean value, int index, BindableStatement statement) {
        return null;
    }

    public static Object e(Double value, int index, BindableStatement statement) {
        return null;
    }
}
