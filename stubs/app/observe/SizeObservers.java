/** Stands for Compose's Modifier.onSizeChanged under the name app.observe.SizeObservers.onMeasured (as app.measure.LayoutCallbacks: the stand-in measures no nodes, so the callback is not called). */
package app.observe;

public final class SizeObservers {
    private SizeObservers() {
    }

    public static androidx.compose.ui.Modifier onMeasured(k1.q_2 modifier, Object onSizeChanged) {
        return app.measure.LayoutCallbacks.onSizeChanged(modifier, onSizeChanged);
    }
}
