// Stand-in for androidx.webkit's WebViewCompat, handing on to the platform WebView.
package androidx.webkit;

import android.webkit.WebView;

public final class WebViewCompat {
    public static void setWebViewRenderProcessClient(WebView webView, WebViewRenderProcessClient client) {
        webView.setWebViewRenderProcessClient(client);
    }

    /** The start-up lambda that hands the result to the callback; the stand-in callback takes nothing. */
    public static void deliverStartUpResult(WebViewStartUpCallback callback, WebViewStartUpResult result) {
    }

    public interface WebViewStartUpCallback {
    }
}
