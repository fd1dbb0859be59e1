/** Stands for Compose's ComposedModifierKt under the name LayoutBuilder (stand-in): every method is materialize. */
package ui;

import androidx.compose.runtime.m_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class LayoutBuilder {
    private LayoutBuilder() {
    }

    public static Modifier materialize(m_2 composer, k1.q_2 modifier) {
        return ComposedModifierKt.materialize(composer, modifier);
    }

    public static Modifier resolveModifier(m_2 composer, k1.q_2 modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier build(m_2 composer, k1.q_2 modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier buildLayout(m_2 composer, k1.q_2 modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier c(m_2 composer, k1.q_2 modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier composeModifier(m_2 composer, k1.q_2 modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier composed(m_2 composer, k1.q_2 modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier materializeModifier(m_2 composer, k1.q_2 modifier) {
        return materialize(composer, modifier);
    }
    public static Modifier resolve(m_2 composer, k1.q_2 modifier) {
        return materialize(composer, modifier);
    }


    public static Modifier compose(m_2 composer, k1.q_2 modifier) {
        return materialize(composer, modifier);
    }
}
