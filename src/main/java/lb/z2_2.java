package lb;

/**
 * A draw-with-content block the shrinker merged, its body picked by kind. Worked out from
 * app.chat3.LambdaDispatcher (case 5, the border node's cached drawing): the node's content is
 * drawn first and the border on top of it, with the node's brush. Kind 28 fills the generic
 * outline's path (two strokes cover the smaller side); kind 27 fills the ready border path (the
 * outer rounded rect less the inner one).
 */
public final class z2_2 implements app.callbacks.UnaryFunction {
    public final Object brush;
    public final int kind;
    public final Object shape;

    public z2_2(int kind, Object shape, Object brush) {
        this.kind = kind;
        this.shape = shape;
        this.brush = brush;
    }

    @Override
    public final Object c(Object obj) {
        codec2.DrawContext scope = (codec2.DrawContext) obj;
        switch (this.kind) {
            case 27: {
                r1.i_2 borderPath = (r1.i_2) this.shape;
                scope.drawContent();
                t1.d_2.n(scope, borderPath, this.brush, 0.0F, null, 60);
                return nd.a0_2.a;
            }
            case 28: {
                r1.f0_2 outline = (r1.f0_2) this.shape;
                scope.drawContent();
                t1.d_2.n(scope, outline.f, this.brush, 0.0F, null, 60);
                return nd.a0_2.a;
            }
            default:
                throw new IllegalStateException("unknown draw kind " + this.kind);
        }
    }
}
