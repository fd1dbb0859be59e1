/** Stands for Compose's Modifier.clickable and Modifier.semantics under the name modifiers.ClickModifiers (stand-in; hands on to q.n_2 and r2.q_2). */
package modifiers;

public final class ClickModifiers {
    private ClickModifiers() {
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with defaults (bit 2: enabled). */
    public static androidx.compose.ui.Modifier clickable(k1.q_2 modifier, Object interactionSource, Object indication,
            boolean enabled, String label, Object role, Object onClick, int defaults) {
        return q.n_2.l(modifier, interactionSource, indication, enabled, label, role, onClick, defaults);
    }

    /** semantics(mergeDescendants, properties), which the shrinker left under this name. */
    public static androidx.compose.ui.Modifier clickable(k1.q_2 modifier, boolean mergeDescendants, Object properties) {
        return r2.q_2.b(modifier, mergeDescendants, properties);
    }
}
