/** Stands for Compose foundation's horizontalScroll and rememberScrollState under the name app.dispatch2.RowModifiers (extends the stand-in q.n_2). */
package app.dispatch2;

import androidx.compose.ui.Modifier;

public class RowModifiers extends q.n_2 {
    public RowModifiers() {
    }

    /** Modifier.horizontalScroll(state, enabled, reverseScrolling). */
    public static Modifier scroll(k1.q_2 modifier, q.x1_2 state, boolean enabled, boolean reverseScrolling) {
        return w(modifier, state, enabled, reverseScrolling);
    }

    /** rememberScrollState(). */
    public static q.x1_2 rememberScroll(androidx.compose.runtime.m_2 composer) {
        return v(composer);
    }
}
