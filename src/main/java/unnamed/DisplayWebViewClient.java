package unnamed;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.pelvenor.display.MainActivity;

/**
 * Reloads the display page after a main-frame error, recreates the activity when the renderer is
 * gone, and delivers a pending pairing code once a page has loaded.
 */
public final class DisplayWebViewClient extends WebViewClient {
    public final MainActivity activity;

    public DisplayWebViewClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            activity.handler.postDelayed(activity::loadDisplayPage, activity.delayMillis);
        }
    }

    /** Recreates the activity once; the loss is always reported handled. */
    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        if (!activity.recreated) {
            activity.recreated = true;
            activity.recreate();
        }
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        ManagedConfigController controller = activity.managedConfigController;
        controller.tokenState.pageLoaded = true;
        controller.deliverPendingToken();
    }
}
