/** Stands for Compose's SemanticsModifierKt (semantics) under the name a11y.Semantic (hands on to r2.q_2). */
package a11y;

public class Semantic {
    protected Semantic() {
    }

    /** Modifier.semantics(mergeDescendants, properties). */
    public static androidx.compose.ui.Modifier describe(k1.q_2 modifier, boolean mergeDescendants, Object properties) {
        return r2.q_2.b(modifier, mergeDescendants, properties);
    }
}
