/** Stands for Compose foundation's IndicationKt under the short name app.dispatch2.x0_2 (stand-in: a = Modifier.indication, which gives the modifier back like ToggleableKt.indication; no indication is drawn). */
package app.dispatch2;

import androidx.compose.ui.Modifier;

public final class x0_2 {
    private x0_2() {
    }

    /** Modifier.indication(interactionSource, indication); the indication may be any Indication value (a ripple). */
    public static Modifier a(k1.q_2 modifier, u.k_2 interactionSource, Object indication) {
        return modifier.e(k1.n_2.a);
    }
}
