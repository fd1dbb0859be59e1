/** Stands for Compose foundation's Modifier.clickable(interactionSource, indication, ...) under the app's name app.clicks.ClickModifiers (hands on to q.n_2.l). */
package app.clicks;

import androidx.compose.ui.Modifier;

public final class ClickModifiers {
    private ClickModifiers() {
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with its defaults mask (bit 2: enabled). */
    public static Modifier clickable(k1.q_2 modifier, Object interactionSource, Object indication, boolean enabled, String label,
            Object role, Object onClick, int defaults) {
        return q.n_2.l(modifier, interactionSource, indication, enabled, label, role, onClick, defaults);
    }
}
