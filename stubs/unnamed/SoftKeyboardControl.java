// Stand-in for AndroidX's SoftwareKeyboardControllerCompat and its implementation before API 30.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SoftKeyboardControl {
    public Object impl;
    private View view;

    public SoftKeyboardControl() {
    }

    public SoftKeyboardControl(View view) {
        this.view = view;
    }

    /**
     * Throws when built without a view, while AndroidX's does nothing then.
     */
    public void hide() {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
