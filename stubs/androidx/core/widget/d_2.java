/** Stands for EditorInfoCompat's API 35 helper under the short name androidx.core.widget.d_2 (b = setStylusHandwritingEnabled; hands on to EditorInfo's own). */
package androidx.core.widget;

public final class d_2 {
    private d_2() {
    }

    public static void b(android.view.inputmethod.EditorInfo info, boolean enabled) {
        info.setStylusHandwritingEnabled(enabled);
    }
}
