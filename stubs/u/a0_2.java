/*
 * Stand-in for a piece of AndroidX (the window-insets controller for API 26 to 29), which is not
 * served here: it works as z_2 does.
 */
package u;

import android.view.Window;

import p0.j_2;

public final class a0_2 extends z_2 {

    public a0_2(Window window, j_2 keyboard, int mode) {
        super(window, keyboard, mode);
    }
}
