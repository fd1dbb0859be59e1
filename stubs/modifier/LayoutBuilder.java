/** Stands for Compose's ComposedModifierKt.materialize and composed under the name modifier.LayoutBuilder (stand-in; hands on to androidx.compose.ui.ComposedModifierKt). */
package modifier;

import androidx.compose.runtime.m_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class LayoutBuilder {
    private LayoutBuilder() {
    }

    public static Modifier composed(Object modifier, app.callbacks.TernaryFunction factory) {
        return ComposedModifierKt.composed(modifier, factory);
    }

    public static Modifier materialize(m_2 composer, k1.q_2 modifier) {
        return ComposedModifierKt.materialize(composer, modifier);
    }
}
