/*
 * Terminates a WebView renderer that stopped responding; a renderer that becomes responsive again
 * needs no action.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;

import androidx.webkit.WebViewRenderProcessClient;

/**
 * Ends a renderer that stopped responding.
 */
public final class RenderProcessClient extends WebViewRenderProcessClient {
    @Override
    public final void onRenderProcessUnresponsive(WebView view, WebViewRenderProcess renderer) {
        // A null renderer has nothing to end.
        if (renderer != null) {
            renderer.terminate();
        }
    }

    @Override
    public final void onRenderProcessResponsive(WebView view, WebViewRenderProcess renderer) {
    }
}
