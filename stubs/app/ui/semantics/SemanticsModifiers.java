/** Stands for Compose's Modifier.semantics(mergeDescendants, properties) under the name app.ui.semantics.SemanticsModifiers (ConsoleComposable; hands on to semantics.SemanticsModifiers). */
package app.ui.semantics;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static androidx.compose.ui.Modifier withSemantics(k1.q_2 modifier, boolean mergeDescendants, Object block) {
        return semantics.SemanticsModifiers.withSemantics(modifier, mergeDescendants, block);
    }
}
