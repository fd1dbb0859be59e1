/** Stands for Compose foundation's Modifier.clickable and BorderStroke(width, color) under the name interaction.Interactions (stand-in; hands on to q.n_2.m and app.dispatch2.BorderStrokeFactory). */
package interaction;

import androidx.compose.ui.Modifier;

public final class Interactions {
    private Interactions() {
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with its defaults mask. */
    public static Modifier clickable(k1.q_2 modifier, boolean enabled, String label, Object role, Object onClick, int defaults) {
        return q.n_2.m(modifier, enabled, label, role, onClick, defaults);
    }

    /** BorderStroke(width, color). */
    public static Stroke stroke(float width, long color) {
        return new Stroke(width, color);
    }
}
