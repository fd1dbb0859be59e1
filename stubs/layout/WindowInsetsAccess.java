/** Stands for Compose's WindowInsetsHolder.current under the name layout.WindowInsetsAccess (hands on to w.b_2.e). */
package layout;

public final class WindowInsetsAccess {
    private WindowInsetsAccess() {
    }

    public static w.b_2.InsetsHolder current(androidx.compose.runtime.m_2 composer) {
        return w.b_2.e(composer);
    }
}
