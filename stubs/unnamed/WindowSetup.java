// Stand-in for AndroidX's WindowCompat.setDecorFitsSystemWindows(window, false).
package unnamed;

import android.view.Window;

public final class WindowSetup {
    public static void applyApi35(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void applyApi30(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
