/*
 * Stand-in for a piece of AndroidX (the window-insets controller for API 26 to 29), which is not
 * served here: it works as WindowInsetsControllerImpl does.
 */
package androidx.core.view;

import android.view.Window;

public final class WindowInsetsControllerImpl26 extends WindowInsetsControllerImpl {

    public WindowInsetsControllerImpl26(Window window, SoftwareKeyboardControllerCompat keyboard,
            int mode) {
        super(window, keyboard, mode);
    }
}
