/** Stands for Compose foundation's clickable, background, verticalScroll and rememberScrollState under the app.dispatch2 name (hands on to the stand-in q.n_2). */
package app.dispatch2;

import androidx.compose.ui.Modifier;

public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with its defaults mask. */
    public static Modifier clickable(k1.q_2 modifier, boolean enabled, String label, Object role, Object onClick, int defaults) {
        return q.n_2.m(modifier, enabled, label, role, onClick, defaults);
    }

    /** Modifier.background(color, shape). */
    public static Modifier background(k1.q_2 modifier, long color, Object shape) {
        return q.n_2.g(modifier, color, shape);
    }

    /** rememberScrollState(). */
    public static q.x1_2 rememberScrollState(androidx.compose.runtime.m_2 composer) {
        return q.n_2.v(composer);
    }

    /** Modifier.verticalScroll(state, enabled) with its defaults mask. */
    public static Modifier verticalScroll(k1.q_2 modifier, q.x1_2 state, boolean enabled, int defaults) {
        return q.n_2.z(modifier, state, enabled, defaults);
    }
}
