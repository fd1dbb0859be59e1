/** Stands for androidx.core's ViewCompat.setOnApplyWindowInsetsListener under the name viewsupport.WindowInsetsHelper (hands on to androidx.core.view.ViewCompat, wrapping the insets in the v3.g1_2 stand-in). */
package viewsupport;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    /** Sets (or, with null, clears) the view's insets listener; the insets it returns are the ones dispatched on. */
    public static void setListener(android.view.View view, WindowInsetsListener listener) {
        if (listener == null) {
            ViewCompat.setOnApplyWindowInsetsListener(view, null);
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            v3.g1_2 result = listener.onApplyWindowInsets(v, new v3.g1_2(insets));
            WindowInsetsCompat out = result == null ? null : result.a.compat;
            return out != null ? out : insets;
        });
    }
}
