/** Stands for Compose foundation's Modifier.indication under the name app.dispatch2.ToggleableKt (stand-in: the stand-in draws no indication, so the modifier is given back). */
package app.dispatch2;

import androidx.compose.ui.Modifier;

public final class ToggleableKt {
    private ToggleableKt() {
    }

    /** Modifier.indication(interactionSource, indication). */
    public static Modifier indication(k1.q_2 modifier, u.k_2 interactionSource, q.a1_2 indication) {
        return modifier.e(k1.n_2.a);
    }
}
