/** Stands for Compose's ComposedModifierKt.materialize under the name modifiers.ModifierMaterializer (stand-in). */
package modifiers;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.m_2 composer, k1.q_2 modifier) {
        return androidx.compose.ui.ComposedModifierKt.materialize(composer, modifier);
    }
}
