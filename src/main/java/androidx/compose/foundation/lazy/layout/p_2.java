package androidx.compose.foundation.lazy.layout;

/**
 * A gallery item composable (the restart lambda l0_2 kind 0 calls it): the item's image. Its own code is not in
 * the first commit; the image shows as a placeholder, as every image does under the stand-in.
 */
public final class p_2 {
    private p_2() {
    }

    /** Item(item, modifier, changed, onClick, composer, flags). */
    public static void d(y.f_2 item, Object modifier, int changed, Object onClick, androidx.compose.runtime.m_2 composer, int flags) {
        Object m = modifier instanceof k1.q_2 ? modifier : null;
        if (onClick != null) {
            m = q.n_2.m(androidx.compose.foundation.Widgets.mod(m), true, null, null, onClick, 0);
        }
        androidx.compose.foundation.IconPolicy.emit(composer, item, null, m, 16L);
    }
}
