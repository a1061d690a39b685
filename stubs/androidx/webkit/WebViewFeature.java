// Stand-in for androidx.webkit's WebViewFeature: a feature is supported where the platform API has it.
package androidx.webkit;

import android.os.Build;

public final class WebViewFeature {
    public static final String WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE = "WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE";

    /** Only the render-process client is known; the platform has it from API 29. */
    public static boolean isFeatureSupported(String feature) {
        return WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE.equals(feature) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
