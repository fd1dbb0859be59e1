/** Stands for Compose's Modifier.semantics(mergeDescendants, properties) under the name app.semantics.ClickableModifiers (hands on to r2.q_2.b). */
package app.semantics;

public final class ClickableModifiers {
    private ClickableModifiers() {
    }

    public static androidx.compose.ui.Modifier semantics(k1.q_2 modifier, boolean mergeDescendants, Object properties) {
        return r2.q_2.b(modifier, mergeDescendants, properties);
    }
}
