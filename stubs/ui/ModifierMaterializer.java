/** Stands for Compose's ComposedModifierKt under the name ModifierMaterializer (stand-in): materialize. */
package ui;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.m_2 composer, k1.q_2 modifier) {
        return androidx.compose.ui.ComposedModifierKt.materialize(composer, modifier);
    }

    /** materialize under the name layoutInto (app.ui.ComposeLambda). */
    public static androidx.compose.ui.Modifier layoutInto(androidx.compose.runtime.m_2 composer, k1.q_2 modifier) {
        return materialize(composer, modifier);
    }
}
