/** Stands for Compose foundation's verticalScroll and rememberScrollState under the name app.dispatch2.Scrolls (extends the stand-in q.n_2). */
package app.dispatch2;

import androidx.compose.ui.Modifier;

public class Scrolls extends q.n_2 {
    public Scrolls() {
    }

    /** Modifier.verticalScroll(state, enabled) with its defaults mask. */
    public static Modifier verticalScroll(k1.q_2 modifier, q.x1_2 state, boolean enabled, int defaults) {
        return z(modifier, state, enabled, defaults);
    }

    /** rememberScrollState(). */
    public static q.x1_2 rememberScrollState(androidx.compose.runtime.m_2 composer) {
        return v(composer);
    }
}
