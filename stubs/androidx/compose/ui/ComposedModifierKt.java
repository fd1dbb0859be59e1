/** Stands for Compose's ComposedModifierKt (stand-in): materialize gives the modifier as it is (no composed elements to expand). */
package androidx.compose.ui;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static Modifier materialize(androidx.compose.runtime.m_2 composer, k1.q_2 modifier) {
        return ModifierChain.as(modifier);
    }

    /** materialize under the name MainScaffoldContent calls it by. */
    public static Modifier materializeModifier(androidx.compose.runtime.m_2 composer, k1.q_2 modifier) {
        return materialize(composer, modifier);
    }
}
