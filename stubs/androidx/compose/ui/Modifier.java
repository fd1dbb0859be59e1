/**
 * Stands for Compose's Modifier (stand-in): the bottom of every modifier name, so a value of it fits any
 * of them. Stand-in code takes modifiers as k1.q_2 and returns them as this.
 */
package androidx.compose.ui;

public interface Modifier extends k1.q_2, k1.Modifier2, ui.Modifier, ui.Modifier2, ui.UiModifier, ui.ModifierSpec, layout.ModifierChain, app.ui.Modifier4 {
    /** Modifier.Companion: the empty modifier. */
    k1.n_2 Companion = k1.n_2.a;

    @Override
    default Modifier e(k1.q_2 other) {
        return ModifierChain.of(this, other);
    }

    @Override
    default Modifier e(k1.Modifier2 other) {
        return ModifierChain.of(this, other);
    }

    /** then(other), as Kotlin callers call it. */
    default Modifier then(Modifier other) {
        return ModifierChain.of(this, other);
    }
}
