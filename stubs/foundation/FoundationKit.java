/** Stands for Compose foundation's clickable, background, border, scroll and Image under the foundation names (hands on to q.n_2 / q.t_2). foundation.FoundationModifiers extends it. */
package foundation;

import androidx.compose.ui.Modifier;

public class FoundationKit {
    protected FoundationKit() {
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with defaults. */
    public static Modifier clickable(k1.q_2 modifier, Object interactionSource, Object indication, boolean enabled,
            String label, Object role, Object onClick, int defaults) {
        return q.n_2.l(modifier, interactionSource, indication, enabled, label, role, onClick, defaults);
    }

    /** clickable(enabled, onClickLabel, role, onClick) with defaults. */
    public static Modifier clickable(k1.q_2 modifier, boolean enabled, String label, Object role, Object onClick,
            int defaults) {
        return q.n_2.m(modifier, enabled, label, role, onClick, defaults);
    }

    /** background(color, shape). */
    public static Modifier background(k1.q_2 modifier, long color, Object shape) {
        return q.n_2.g(modifier, color, shape);
    }

    /** BorderStroke(width, color). */
    public static q.t_2 border(float width, long color) {
        return q.n_2.a(width, color);
    }

    public static q.t_2 borderStroke(float width, long color) {
        return q.n_2.a(width, color);
    }

    /** rememberScrollState(). */
    public static q.x1_2 rememberScrollState(androidx.compose.runtime.m_2 composer) {
        return q.n_2.v(composer);
    }

    public static q.x1_2 rememberScroll(androidx.compose.runtime.m_2 composer) {
        return q.n_2.v(composer);
    }

    /** verticalScroll(state, enabled) with defaults. */
    public static Modifier verticalScroll(k1.q_2 modifier, q.x1_2 state, boolean enabled, int defaults) {
        return q.n_2.z(modifier, state, enabled, defaults);
    }

    /** Image(bitmap, contentDescription, modifier, contentScale): a placeholder. */
    public static void image(Object bitmap, String contentDescription, k1.q_2 modifier, Object contentScale,
            androidx.compose.runtime.m_2 composer, int changed) {
        q.n_2.d(bitmap, contentDescription, modifier, contentScale, composer, changed);
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha) with defaults: a placeholder. */
    public static void image(Object painter, String contentDescription, k1.q_2 modifier, Object alignment,
            Object contentScale, float alpha, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        q.n_2.c(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, defaults);
    }
}
