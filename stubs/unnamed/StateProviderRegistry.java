// Stand-in for AndroidX's SavedStateRegistry: providers' state saved with the activity and handed back on restore.
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StateProviderRegistry {
    private static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    private final LinkedHashMap<String, CompatStateProvider> providers = new LinkedHashMap<>();
    private Bundle restored;

    public void registerProvider(String key, CompatStateProvider provider) {
        if (providers.putIfAbsent(key, provider) != null) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
    }

    /** The state saved under key, once; null when there is none. */
    public Bundle consumeRestoredState(String key) {
        // Before restore this gives null, while AndroidX throws IllegalStateException.
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        return state;
    }

    void restore(Bundle savedInstanceState) {
        restored = savedInstanceState == null ? null : savedInstanceState.getBundle(KEY);
    }

    void save(Bundle outState) {
        // Restored state that no one consumed is dropped, while AndroidX copies it into the saved
        // bundle.
        Bundle all = new Bundle();
        for (Map.Entry<String, CompatStateProvider> entry : providers.entrySet()) {
            all.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        outState.putBundle(KEY, all);
    }
}
