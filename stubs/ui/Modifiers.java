/** Stands for Compose's ComposedModifierKt under the name Modifiers (stand-in): materialize. */
package ui;

public final class Modifiers {
    private Modifiers() {
    }

    /** The empty modifier (Modifier) under the name Modifiers.empty. */
    public static final ModifierCompanion empty = ModifierCompanion.INSTANCE;

    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.m_2 composer, k1.q_2 modifier) {
        return androidx.compose.ui.ComposedModifierKt.materialize(composer, modifier);
    }

    /** padding(paddingValues) under this name (app.animation.ContentLambda): w.c_2.z. */
    public static androidx.compose.ui.Modifier padding(k1.q_2 modifier, w.l1_2 padding) {
        return w.c_2.z(modifier, padding);
    }
}
