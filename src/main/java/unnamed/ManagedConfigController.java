package unnamed;

import android.webkit.WebView;

import io.pelvenor.display.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * Holds the managed configuration and the pairing code's state, and owns the receiver that re-reads
 * them when the restrictions change.
 */
public final class ManagedConfigController {
    public final MainActivity activity;
    public final RestrictionsReceiver receiver;
    public ManagedConfig config;
    public final TokenState tokenState = new TokenState();
    /** Called with each config read; sends a pending pairing code to a loaded page. */
    public final Function1<ManagedConfig, Unit> onConfigChanged = config -> {
        deliverPendingToken();
        return Unit.INSTANCE;
    };

    public ManagedConfigController(MainActivity activity, ManagedConfig defaults, Function1 reader, Function1 listener) {
        this.activity = activity;
        this.config = defaults;
        this.receiver = new RestrictionsReceiver(this, reader, listener);
    }

    /** Once the page has loaded, moves a pending code to applied and posts it to the page. */
    public final void deliverPendingToken() {
        TokenState state = tokenState;
        WebView webView = activity.webView;
        String code = state.pendingToken;
        if (!state.pageLoaded || webView == null || StringsKt.isBlank(code)) {
            return;
        }
        state.pendingToken = "";
        state.appliedToken = code;
        activity.handler.post(new DispatchTask(webView, 3, JSONObject.quote(code)));
    }
}
