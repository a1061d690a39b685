// Stand-in for AndroidX's AppCompatActivity: lifecycle, saved state, context listeners and activity results.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class BaseActivity extends Activity {
    public final SavedStateController savedStateController = new SavedStateController();
    public final ActivityLifecycle lifecycleRegistry = new ActivityLifecycle();
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    public final AtomicInteger requestCodeCounter = new AtomicInteger();
    private final ArrayList<ContextListener> contextListeners = new ArrayList<>();

    public final void addContextListener(ContextListener listener) {
        // Only stores the listener; AndroidX also calls it at once if the context is already
        // available.
        contextListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateController.registry.restore(savedInstanceState);
        for (ContextListener listener : contextListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
        lifecycleRegistry.moveTo(LifecycleState.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.moveTo(LifecycleState.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.moveTo(LifecycleState.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.moveTo(LifecycleState.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.moveTo(LifecycleState.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.moveTo(LifecycleState.DESTROYED);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The lifecycle state stays as it is here; ComponentActivity first moves its registry to
        // CREATED before saving.
        super.onSaveInstanceState(outState);
        savedStateController.registry.save(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Holds the activity's saved-state registry. */
    public static final class SavedStateController {
        public final StateProviderRegistry registry = new StateProviderRegistry();
    }
}
