/*
 * Stand-in for a piece of AndroidX (the view helper), which is not served here: hands on to the
 * platform.
 */
package u;

import android.view.View;

public final class g_2 {

    public static void u(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
