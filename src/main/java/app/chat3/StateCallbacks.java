package app.chat3;

/**
 * A graphicsLayer block over a State, its body picked by kind. Worked out from SearchStepContent,
 * which remembers kind 11 keyed on the card's animated state and hands it to r1.z_2.q
 * (graphicsLayer) on the expand / collapse icon: the icon's rotation follows the state's current
 * float value, read each time the layer is applied. No other kind is built in the tree.
 */
public final class StateCallbacks implements app.callbacks.UnaryFunction {
    public final androidx.compose.runtime.y2_2 state;
    public final int kind;

    public StateCallbacks(androidx.compose.runtime.y2_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 11: {
                r1.n0_2 graphicsLayer = (r1.n0_2) obj;
                ee.l_2.i("$this$graphicsLayer", graphicsLayer);
                graphicsLayer.h(((Number) this.state.getValue()).floatValue());
                return nd.a0_2.a;
            }
            default:
                throw new IllegalStateException("unknown block kind " + this.kind);
        }
    }
}
