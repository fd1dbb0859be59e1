/** Stands for Compose's Modifier.semantics(mergeDescendants, properties) under the name modext.ModifierExtensions.applyModifier (stand-in; hands on to r2.q_2.b). */
package modext;

public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static androidx.compose.ui.Modifier applyModifier(k1.q_2 modifier, boolean mergeDescendants, Object properties) {
        return r2.q_2.b(modifier, mergeDescendants, properties);
    }
}
