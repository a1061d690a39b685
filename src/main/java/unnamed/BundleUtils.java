package unnamed;

import android.os.Bundle;

import kotlin.text.StringsKt;

/**
 * Reads strings from a restrictions Bundle.
 */
public final class BundleUtils {
    /** The string under key, or under fallbackKey when that one is missing or blank. */
    public static String getFirstString(String key, String fallbackKey, Bundle bundle) {
        String value = bundle.getString(key);
        return value == null || StringsKt.isBlank(value) ? bundle.getString(fallbackKey) : value;
    }
}
