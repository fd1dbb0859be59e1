/** Stands for Compose's ComposedModifierKt under the name LayoutBuilder (stand-in): c = materialize. */
package k1;

public final class LayoutBuilder {
    private LayoutBuilder() {
    }

    /** Modifier.composed(factory): the factory builds the modifier in composition. */
    public static androidx.compose.ui.Modifier a(q_2 modifier, app.callbacks.TernaryFunction factory) {
        return androidx.compose.ui.ComposedModifierKt.composed(modifier, factory);
    }

    public static androidx.compose.ui.Modifier c(androidx.compose.runtime.m_2 composer, q_2 modifier) {
        return androidx.compose.ui.ComposedModifierKt.materialize(composer, modifier);
    }
}
