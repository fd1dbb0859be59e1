package nb;

/**
 * A graphicsLayer block the shrinker merged, its body picked by kind. Worked out from
 * app.ui.MultiBlockLambda (case 2, McaIconPlate), which remembers kind 1 keyed on flag and two
 * States and hands it to r1.z_2.q (graphicsLayer) on the plate's icon: while flag is set the
 * icon's scale follows the first state and its alpha the second, both read when the layer is
 * applied; otherwise the icon stays at scale 1 and full alpha.
 */
public final class t1_2 implements app.callbacks.UnaryFunction {
    public final boolean flag;
    public final androidx.compose.runtime.y2_2 first;
    public final int kind;
    public final androidx.compose.runtime.y2_2 second;

    public t1_2(boolean flag, androidx.compose.runtime.y2_2 first, androidx.compose.runtime.y2_2 second, int kind) {
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 1: {
                r1.n0_2 graphicsLayer = (r1.n0_2) obj;
                ee.l_2.i("$this$graphicsLayer", graphicsLayer);
                if (this.flag) {
                    float scale = ((Number) this.first.getValue()).floatValue();
                    graphicsLayer.j(scale);
                    graphicsLayer.k(scale);
                    graphicsLayer.b(((Number) this.second.getValue()).floatValue());
                }
                return nd.a0_2.a;
            }
            default:
                throw new IllegalStateException("unknown block kind " + this.kind);
        }
    }
}
