// Stand-in for AndroidX's SoftwareKeyboardControllerCompat implementation from API 30.
package unnamed;

import android.view.View;

public final class KeyboardControlApi30 {
    public View view;

    public KeyboardControlApi30(View view) {
        this.view = view;
    }
}
