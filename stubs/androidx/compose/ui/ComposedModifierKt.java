/** Stands for Compose's ComposedModifierKt (stand-in): materialize gives the modifier as it is (no composed elements to expand). */
package androidx.compose.ui;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static Modifier materialize(androidx.compose.runtime.m_2 composer, k1.q_2 modifier) {
        return ModifierChain.as(modifier);
    }
}
