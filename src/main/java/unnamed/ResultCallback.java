package unnamed;

import android.util.Log;

import io.pelvenor.display.MainActivity;

/**
 * Receives the result of the IMMEDIATE update flow.
 */
public final class ResultCallback {
    public ResultCallback(MainActivity activity) {
    }

    public final void onActivityResult(ResultContract.Result result) {
        Log.i("[pelvenor]", "in-app update: flow ended with resultCode=" + result.resultCode);
    }
}
