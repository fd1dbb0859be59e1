/** Stands for Compose's SemanticsModifierKt (Modifier.semantics) under the name semantics.ClickableModifier (stand-in; hands on to r2.q_2.b). */
package semantics;

import androidx.compose.ui.Modifier;

public final class ClickableModifier {
    private ClickableModifier() {
    }

    /** semantics(mergeDescendants, properties). */
    public static Modifier b(k1.q_2 modifier, boolean mergeDescendants, Object block) {
        return r2.q_2.b(modifier, mergeDescendants, block);
    }

    /** semantics(mergeDescendants, properties), under the name the player screen uses. */
    public static Modifier clickable(k1.q_2 modifier, boolean mergeDescendants, Object block) {
        return r2.q_2.b(modifier, mergeDescendants, block);
    }
}
