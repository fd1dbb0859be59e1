package app.overlay;

/**
 * The mark ball's graphicsLayer block (OverlayUi.MarkBall): the ball is drawn at the given alpha and
 * scaled by scale on both axes (1.08 while a reply waits, else 1).
 */
public final class MarkScaleLambda implements app.callbacks.UnaryFunction {
    public final float alpha;
    public final float scale;

    public MarkScaleLambda(float alpha, float scale) {
        this.alpha = alpha;
        this.scale = scale;
    }

    @Override
    public final Object c(Object value) {
        r1.n0_2 layer = (r1.n0_2) value;
        ee.l_2.i("$this$graphicsLayer", layer);
        layer.b(this.alpha);
        layer.j(this.scale);
        layer.k(this.scale);
        return nd.a0_2.a;
    }
}
