/** Stands for Compose's ContentDrawScope under the name codec2.DrawContext (stand-in over t1.DrawScope; views show the nodes, so nothing is drawn). */
package codec2;

import canvas.CanvasState;

public abstract class DrawContext implements t1.DrawScope {
    public final CanvasState canvasState;

    protected DrawContext(CanvasState canvasState) {
        this.canvasState = canvasState;
    }

    /** drawContent: the node's own view draws its content. */
    public void drawContent() {
    }

    /** Starts a draw pass on the canvas: nothing to prepare in the stand-in. */
    public void beginFrame() {
    }
}
