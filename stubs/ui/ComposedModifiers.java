/** Stands for Compose's ComposedModifierKt under the name ComposedModifiers (stand-in): materialize. */
package ui;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.m_2 composer, k1.q_2 modifier) {
        return androidx.compose.ui.ComposedModifierKt.materialize(composer, modifier);
    }
}
