// Stands in for sqldelight's Android driver query binders (not a dependency).
package app.cash.sqldelight.driver.android;

import unnamed.BindableStatement;

/**
 * These binders bind nothing and return null; sqldelight's Android binders put the value at the
 * index.
 */
public final class AndroidQuery {
    public static Object bindLong(Long value, int index, BindableStatement statement) {
        return null;
    }

    public static Object bindString(String value, int index, BindableStatement statement) {
        return null;
    }

    public static Object bindBytes(byte[] value, int index, BindableStatement statement) {
        return null;
    }

    public static Object bindBoolean(Boolean value, int index, BindableStatement statement) {
        return null;
    }

    public static Object bindDouble(Double value, int index, BindableStatement statement) {
        return null;
    }
}
