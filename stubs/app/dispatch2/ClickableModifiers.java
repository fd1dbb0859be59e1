/** Stands for Compose foundation's Modifier.clickable under the name app.dispatch2.ClickableModifiers (extends the stand-in q.n_2). */
package app.dispatch2;

import androidx.compose.ui.Modifier;

public class ClickableModifiers extends q.n_2 {
    public ClickableModifiers() {
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with its defaults mask. */
    public static Modifier clickable(k1.q_2 modifier, boolean enabled, String label, Object role, Object onClick, int defaults) {
        return m(modifier, enabled, label, role, onClick, defaults);
    }

    /** The three-argument form is Modifier.semantics(mergeDescendants, properties) (the workflow run screen's rows; hands on to r2.q_2.b). */
    public static Modifier clickable(k1.q_2 modifier, boolean mergeDescendants, Object properties) {
        return r2.q_2.b(modifier, mergeDescendants, properties);
    }
}
