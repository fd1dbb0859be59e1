/** Stands for Compose's FocusRequester under its short name (stand-in): the view its focusRequester modifier sits on. */
package p1;

import android.view.View;

import java.lang.ref.WeakReference;

public final class u_2 {
    private WeakReference<View> view = new WeakReference<>(null);

    public u_2() {
    }

    void attach(View target) {
        this.view = new WeakReference<>(target);
    }

    /** requestFocus. */
    public void b() {
        View v = this.view.get();
        if (v != null) {
            View focusable = v.isFocusable() ? v : v.focusSearch(View.FOCUS_DOWN);
            (focusable == null ? v : focusable).requestFocus();
        }
    }

    /** requestFocus (static form). */
    public static void a(u_2 requester) {
        requester.b();
    }
}
