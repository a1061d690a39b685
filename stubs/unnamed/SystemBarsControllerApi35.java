// Stand-in for AndroidX's WindowInsetsControllerCompat on API 35; acts as kind 1.
package unnamed;

import android.view.Window;

public final class SystemBarsControllerApi35 extends SystemBarsController {
    public SystemBarsControllerApi35(Window window, SoftKeyboardControl keyboardControl, int kind) {
        super(window, keyboardControl, kind);
    }
}
