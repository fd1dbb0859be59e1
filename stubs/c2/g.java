/** Stands for Compose's nestedScroll modifier holder under its short name (stand-in). */
package c2;

public class g {
    /** Modifier.nestedScroll(connection, dispatcher): the stand-in's views scroll on their own, so the modifier is handed back. */
    public static androidx.compose.ui.Modifier a(k1.q_2 modifier, Object connection, Object dispatcher) {
        return androidx.compose.ui.ModifierChain.then(modifier, k1.n_2.a);
    }
}
