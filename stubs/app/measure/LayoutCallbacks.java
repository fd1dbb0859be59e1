/** Stands for Compose's Modifier.onSizeChanged under the name app.measure.LayoutCallbacks (stand-in: the stand-in measures no nodes, so the callback is not called; the modifier is handed back). */
package app.measure;

public final class LayoutCallbacks {
    private LayoutCallbacks() {
    }

    public static androidx.compose.ui.Modifier onSizeChanged(k1.q_2 modifier, Object onSizeChanged) {
        return androidx.compose.ui.ModifierChain.then(modifier, k1.n_2.a);
    }
}
