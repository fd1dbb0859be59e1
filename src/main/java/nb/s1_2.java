package nb;

/**
 * A graphicsLayer block the shrinker merged, its body picked by kind. Worked out from
 * app.ui.ContentLambda (case 2), which remembers kind 12 keyed on a State and hands it to
 * r1.z_2.q (graphicsLayer) on a status icon as its tint modifier: the layer's alpha follows the
 * state's current float value, read each time the layer is applied, so it never goes stale.
 */
public final class s1_2 implements app.callbacks.UnaryFunction {
    public final int kind;
    public final androidx.compose.runtime.y2_2 state;

    public s1_2(androidx.compose.runtime.y2_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 12: {
                r1.n0_2 graphicsLayer = (r1.n0_2) obj;
                ee.l_2.i("$this$graphicsLayer", graphicsLayer);
                graphicsLayer.b(((Number) this.state.getValue()).floatValue());
                return nd.a0_2.a;
            }
            default:
                throw new IllegalStateException("unknown block kind " + this.kind);
        }
    }
}
