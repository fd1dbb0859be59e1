/** Stands for Compose's SemanticsModifierKt (Modifier.semantics(mergeDescendants, properties)) under the name app.interaction.Clickable (stand-in; hands on to r2.q_2.b, as semantics.ClickableModifier does). */
package app.interaction;

import androidx.compose.ui.Modifier;

public final class Clickable {
    private Clickable() {
    }

    /** semantics(mergeDescendants, properties). */
    public static Modifier clickable(k1.q_2 modifier, boolean mergeDescendants, Object properties) {
        return r2.q_2.b(modifier, mergeDescendants, properties);
    }
}
