/** Stands for Compose's ComposedModifierKt under the name LayoutBuilder (stand-in): c = materialize. */
package k1;

public final class LayoutBuilder {
    private LayoutBuilder() {
    }

    public static androidx.compose.ui.Modifier c(androidx.compose.runtime.m_2 composer, q_2 modifier) {
        return androidx.compose.ui.ComposedModifierKt.materialize(composer, modifier);
    }
}
