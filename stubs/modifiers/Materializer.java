/** Stands for Compose's ComposedModifierKt.materialize under the name modifiers.Materializer (stand-in; hands on to androidx.compose.ui.ComposedModifierKt). */
package modifiers;

public final class Materializer {
    private Materializer() {
    }

    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.m_2 composer, k1.q_2 modifier) {
        return androidx.compose.ui.ComposedModifierKt.materialize(composer, modifier);
    }
}
