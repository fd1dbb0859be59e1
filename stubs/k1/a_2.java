/** Stands for Compose's ComposedModifierKt under its short name (stand-in): c = materialize. */
package k1;

public final class a_2 {
    private a_2() {
    }

    public static androidx.compose.ui.Modifier c(androidx.compose.runtime.m_2 composer, q_2 modifier) {
        return androidx.compose.ui.ComposedModifierKt.materialize(composer, modifier);
    }
}
