/*
 * Stand-in for AndroidX's SoftwareKeyboardControllerCompat, which is not served here: it holds the
 * view whose window the insets controller works on.
 */
package androidx.core.view;

import android.view.View;

public final class SoftwareKeyboardControllerCompat {

    public final View view;

    public SoftwareKeyboardControllerCompat(View view) {
        this.view = view;
    }
}
