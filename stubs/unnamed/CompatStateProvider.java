// Stand-in for AppCompat's saved-state provider; the stand-in delegate has no state of its own.
package unnamed;

import android.os.Bundle;

public final class CompatStateProvider {
    public CompatStateProvider(BaseActivity activity) {
    }

    Bundle saveState() {
        return new Bundle();
    }
}
