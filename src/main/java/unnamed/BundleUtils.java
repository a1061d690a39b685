package unnamed;

import android.os.Bundle;

/**
 * Reads strings from a restrictions Bundle.
 */
public final class BundleUtils {
    /** The string under key, or under fallbackKey when that one is missing or blank. */
    public static String getFirstString(String key, String fallbackKey, Bundle bundle) {
        String value = bundle.getString(key);
        return StringUtil.isBlank(value) ? bundle.getString(fallbackKey) : value;
    }
}
