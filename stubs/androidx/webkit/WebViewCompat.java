// Stand-in for androidx.webkit's WebViewCompat, handing on to the platform WebView.
package androidx.webkit;

import android.webkit.WebView;

public final class WebViewCompat {
    public static void setWebViewRenderProcessClient(WebView webView, WebViewRenderProcessClient client) {
        webView.setWebViewRenderProcessClient(client);
    }

    public static void d(WebViewStartUpCallback callback, WebViewStartUpResult result) {
    }

    public interface WebViewStartUpCallback {
    }
}
