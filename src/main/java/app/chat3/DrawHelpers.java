package app.chat3;

import app.canvas.CanvasContext;

/** Draw helpers. */
public final class DrawHelpers {
    private DrawHelpers() {
    }

    /** Ends a save block: restores the canvas saved before it and puts back the size it had. */
    public static void restore(CanvasContext context, long previousSize) {
        context.canvas().restore();
        context.setSize(previousSize);
    }
}
