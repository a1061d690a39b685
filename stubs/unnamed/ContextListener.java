// Stand-in for AppCompat's context-available listener: takes back the state saved under "androidx:appcompat".
package unnamed;

import android.content.Context;

public final class ContextListener {
    private final BaseActivity activity;

    public ContextListener(BaseActivity activity) {
        this.activity = activity;
    }

    void onContextAvailable(Context context) {
        activity.savedStateController.registry.consumeRestoredState("androidx:appcompat");
    }
}
