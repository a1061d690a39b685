/*
 * Runs one of six small jobs chosen by kind, casting the stored target and argument to the types
 * that job expects. Kind 0 runs a queued Runnable and then advances its TaskQueue, and kind 2
 * clears a MainActivity's WebView history and re-posts its cleanup on the activity's Handler.
 * Kinds 1, 3 and 4 and the default forward the argument to a CallbackHost, a WebView script, a
 * TypefaceHolder or WebViewCompat.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.webkit.WebView;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import io.pelvenor.display.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The parameter order differs from the field order, with target first and then kind, and what
     * target and argument must be depends entirely on kind.
     */
    public DispatchTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object argument = this.argument;
        Object target = this.target;
        // Any kind other than 0 to 4, including a negative one, falls to the default branch, which
        // delivers a WebView start-up result.
        switch (this.kind) {
            case 0:
                TaskQueue queue = (TaskQueue) target;
                Runnable runnable = (Runnable) argument;
                try {
                    runnable.run();
                    return;
                } finally {
                    // The finally block advances the queue even when the runnable throws, so a
                    // failing task does not stop the tasks queued behind it.
                    queue.scheduleNext();
                }
            case 1:
                ((CallbackHost) target).deliver((Payload) argument);
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) target;
                Ref.ObjectRef cleanupHolder = (Ref.ObjectRef) argument;
                // Does nothing once the activity is destroyed, so no WebView call or re-post
                // happens after teardown.
                if (!mainActivity.isDestroyed()) {
                    WebView webView = mainActivity.webView;
                    if (webView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("webView");
                        throw null;
                    }
                    webView.clearHistory();
                    Handler handler = mainActivity.handler;
                    // The cleanup Runnable sits in a Ref holder so it can be set after this task
                    // is built, but it must be set before this runs.
                    Object cleanup = cleanupHolder.element;
                    if (cleanup == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cleanup");
                        throw null;
                    }
                    // Reschedule the cleanup every 30 minutes
                    handler.postDelayed((Runnable) cleanup, 1800000L);
                    return;
                }
                return;
            case 3:
                ((WebView) target).evaluateJavascript("window.__PELVENOR_MANAGED_PAIRING_CODE = " + ((String) argument) + ";", null);
                return;
            case 4:
                ((TypefaceHolder) target).applyTypeface((Typeface) argument);
                return;
            default:
                WebViewCompat.deliverStartUpResult((WebViewCompat.WebViewStartUpCallback) target, (WebViewStartUpResult) argument);
                return;
        }
    }
}
