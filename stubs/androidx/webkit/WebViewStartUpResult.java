// Stand-in for androidx.webkit's WebViewStartUpResult.
package androidx.webkit;

public final class WebViewStartUpResult {
}
