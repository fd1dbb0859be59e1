package app.canvas;

/**
 * A draw scope's context (Compose's DrawContext as LambdaDispatcher branch 5 uses it): the DrawContext
 * stand-in pc.e_2 under this name; size, canvas and transform.
 */
public class CanvasContext extends pc.e_2 {
    /** The transform (rb.a0_2, an app.graphics.TransformState); its context is this draw context. */
    public final Object transform = this.X;

    public long size() {
        return o();
    }

    public void setSize(long size) {
        G(size);
    }

    public r1.r_2 canvas() {
        return m();
    }
}
