/*
 * Stand-in for a piece of AndroidX (the keyboard-controller holder), which is not served here: it
 * holds the view whose window the insets controller works on.
 */
package p0;

import android.view.View;

public final class j_2 {

    public final View view;

    public j_2(View view) {
        this.view = view;
    }
}
