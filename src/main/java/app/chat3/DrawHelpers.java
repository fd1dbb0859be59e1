package app.chat3;

import app.canvas.CanvasContext;

/** Draw helpers. */
public final class DrawHelpers {
    private DrawHelpers() {
    }

    /**
     * Ends a save block: restores the canvas saved before it and puts back the size it had (the stand-in's
     * app.animation.DrawTransforms.restore; CanvasContext is its DrawContext).
     */
    public static void restore(CanvasContext context, long previousSize) {
        app.animation.DrawTransforms.restore(context, previousSize);
    }
}
