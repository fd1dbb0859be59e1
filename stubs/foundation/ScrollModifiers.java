/** Stands for Compose foundation's ScrollKt under the name foundation.ScrollModifiers (v = rememberScrollState, z = verticalScroll, as q.n_2 names them; extends foundation.FoundationKit). */
package foundation;

public class ScrollModifiers extends FoundationKit {
    protected ScrollModifiers() {
    }

    public static q.x1_2 v(androidx.compose.runtime.m_2 composer) {
        return q.n_2.v(composer);
    }

    public static androidx.compose.ui.Modifier z(k1.q_2 modifier, q.x1_2 state, boolean enabled, int defaults) {
        return q.n_2.z(modifier, state, enabled, defaults);
    }

    /** Modifier.verticalScroll(state, enabled) with its defaults mask under the name verticalScrollable (= z). */
    public static androidx.compose.ui.Modifier verticalScrollable(k1.q_2 modifier, q.x1_2 state, boolean enabled, int defaults) {
        return z(modifier, state, enabled, defaults);
    }
}
