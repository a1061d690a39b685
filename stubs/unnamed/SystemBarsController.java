// Stand-in for AndroidX's WindowInsetsControllerCompat: kind 0 sets the decor view's flags, kind 1 drives the platform controller.
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class SystemBarsController {
    public final int kind;
    /** Kind 0: the SoftKeyboardControl; kind 1: the window's WindowInsetsController. */
    public final Object target;
    private final Window window;

    public SystemBarsController(Window window, SoftKeyboardControl keyboardControl, int kind) {
        this.kind = kind;
        this.window = window;
        this.target = kind == 0 ? keyboardControl : window.getInsetsController();
    }

    public final void addSystemUiFlag(int flag) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
    }

    /** Hidden bars show transiently on a swipe. */
    public final void applyBehavior() {
        if (kind == 0) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            ((WindowInsetsController) target).setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }
}
