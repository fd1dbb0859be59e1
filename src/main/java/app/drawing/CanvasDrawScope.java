package app.drawing;

import app.canvas.CanvasContext;

/** A canvas draw scope (Compose's CanvasDrawScope: the stand-in t1.b_2 under this name): its draw context and packed size. */
public class CanvasDrawScope extends t1.b_2 {
    public final CanvasContext drawContext = new CanvasContext();

    {
        this.s = drawContext;
        drawContext.Y = this;
    }

    public long size() {
        return d();
    }
}
