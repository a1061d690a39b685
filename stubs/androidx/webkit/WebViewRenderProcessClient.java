// Stand-in for androidx.webkit's WebViewRenderProcessClient: the platform's client.
package androidx.webkit;

public abstract class WebViewRenderProcessClient extends android.webkit.WebViewRenderProcessClient {
}
