// Stand-in for AndroidX's ActivityResultRegistry: launches requests from the activity and routes their results.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import java.util.HashMap;

public final class ResultRegistry {
    public final HashMap lifecycleContainers = new HashMap();
    final HashMap<String, ResultObserver> started = new HashMap<>();
    final HashMap<String, ResultContract.Result> pending = new HashMap<>();
    private final HashMap<String, Integer> keyToCode = new HashMap<>();
    private final HashMap<Integer, String> codeToKey = new HashMap<>();
    private final Activity activity;
    /**
     * Codes count up by one from here, while AndroidX picks random unused codes at or above
     * 0x10000.
     */
    private int nextCode = 0x10000;

    ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public void registerKey(String key) {
        if (!keyToCode.containsKey(key)) {
            keyToCode.put(key, nextCode);
            codeToKey.put(nextCode++, key);
        }
    }

    /** Only kind 2 is launched: the input is an IntentSender. */
    void launch(String key, ResultContract contract, Object input) {
        Integer code = keyToCode.get(key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher");
        }
        try {
            activity.startIntentSenderForResult((IntentSender) input, code, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            // Sent at once with null data, while AndroidX posts it to the main thread with an
            // Intent carrying the exception.
            dispatchResult(code, Activity.RESULT_CANCELED, null);
        }
    }

    /** False when the request code is not this registry's. */
    boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = codeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        ResultObserver observer = started.get(key);
        if (observer != null) {
            observer.callback.onActivityResult(observer.contract.parseResult(resultCode, data));
        } else {
            pending.put(key, new ResultContract.Result(resultCode, data));
        }
        return true;
    }

    void unregister(String key) {
        codeToKey.remove(keyToCode.remove(key));
        started.remove(key);
        pending.remove(key);
        LifecycleContainer container = (LifecycleContainer) lifecycleContainers.remove(key);
        if (container != null) {
            container.clearObservers();
        }
    }
}
