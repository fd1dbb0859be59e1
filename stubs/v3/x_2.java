/** Stands for androidx.core's ViewCompat root-insets getter under its short name (a = getRootWindowInsets, handed on to androidx.core.view.ViewCompat). */
package v3;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class x_2 {
    private x_2() {
    }

    /** The view's root window insets, or null while it is not attached. */
    public static g1_2 a(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets == null ? null : new g1_2(insets);
    }
}
