/** Stands for Compose's Modifier.semantics(mergeDescendants, properties) under the name app.semantics.ModifierHelper (hands on to r2.q_2.b). */
package app.semantics;

public final class ModifierHelper {
    private ModifierHelper() {
    }

    public static androidx.compose.ui.Modifier semantics(k1.q_2 modifier, boolean mergeDescendants, Object properties) {
        return r2.q_2.b(modifier, mergeDescendants, properties);
    }
}
