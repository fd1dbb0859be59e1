/** Stands for Compose's rememberScrollState under the name scrolling.SurfaceModifiers (stand-in; hands on to q.n_2.v). */
package scrolling;

public final class SurfaceModifiers {
    private SurfaceModifiers() {
    }

    /** Modifier.background(color, shape) (q.n_2.g). */
    public static androidx.compose.ui.Modifier background(k1.q_2 modifier, long color, Object shape) {
        return q.n_2.g(modifier, color, shape);
    }

    /** Modifier.verticalScroll(state, enabled) with its defaults mask (q.n_2.z). */
    public static androidx.compose.ui.Modifier verticalScroll(k1.q_2 modifier, q.x1_2 state, boolean enabled, int defaults) {
        return q.n_2.z(modifier, state, enabled, defaults);
    }

    public static q.x1_2 rememberScroll(androidx.compose.runtime.m_2 composer) {
        return q.n_2.v(composer);
    }
}
