/*
 * Stand-in for a piece of AndroidX (the window-insets controller), which is not served here: hands
 * on to the platform's WindowInsetsController (mode 1, API 30 and up) or to the decor view's
 * system UI flags (mode 0). Neither method needs the keyboard controller.
 */
package androidx.core.view;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

public class WindowInsetsControllerImpl {

    private final Window window;
    private final int mode;

    public WindowInsetsControllerImpl(Window window, SoftwareKeyboardControllerCompat keyboard,
            int mode) {
        this.window = window;
        this.mode = mode;
    }

    /** Hides the navigation bar. */
    public final void hideNavigationBars() {
        if (mode == 1) {
            window.getInsetsController().hide(WindowInsets.Type.navigationBars());
        } else {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(
                    decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /** Shows the status bar. */
    public final void showStatusBars() {
        if (mode == 1) {
            window.getInsetsController().show(WindowInsets.Type.statusBars());
        } else {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(
                    decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
