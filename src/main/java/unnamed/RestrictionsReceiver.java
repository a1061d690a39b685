package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * On APPLICATION_RESTRICTIONS_CHANGED, reads the managed configuration afresh and applies it as
 * MainActivity.onCreate applies the first read.
 */
public final class RestrictionsReceiver extends BroadcastReceiver {
    public final ManagedConfigController controller;
    public final Function1 reader;
    public final Function1 listener;

    public RestrictionsReceiver(ManagedConfigController controller, Function1 reader, Function1 listener) {
        this.controller = controller;
        this.reader = reader;
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ManagedConfig config = (ManagedConfig) reader.invoke(context);
        controller.config = config;
        TokenState tokenState = controller.tokenState;
        String token = config.deviceToken;
        // A blank token clears both tokens; one equal to the applied token is not queued again.
        if (StringsKt.isBlank(token)) {
            tokenState.pendingToken = "";
            tokenState.appliedToken = "";
        } else if (!token.equals(tokenState.appliedToken)) {
            tokenState.pendingToken = token;
        }
        controller.onConfigChanged.invoke(config);
        listener.invoke(config);
    }
}
