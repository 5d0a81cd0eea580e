/*
 * Stand-in for a piece of AndroidX (the window helper), which is not served here: hands on to the
 * platform.
 */
package b2;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class g_2 {

    private static final int LAYOUT_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

    /** Whether the window's decor fits the system windows or lays its content out behind them. */
    public static void o(Window window, boolean fits) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(fits);
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(fits ? flags & ~LAYOUT_FLAGS : flags | LAYOUT_FLAGS);
    }
}
