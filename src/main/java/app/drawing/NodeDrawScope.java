package app.drawing;

import drawing.DrawingScope;

/**
 * A layout node's draw scope (Compose's LayoutNodeDrawScope): the content draw scope a draw-with-content
 * block runs in, drawing through its canvas draw scope. Density 1, size the canvas scope's.
 */
public class NodeDrawScope implements DrawingScope {
    public final CanvasDrawScope drawScope = new CanvasDrawScope();

    @Override
    public float g() {
        return drawScope.g();
    }

    @Override
    public long d() {
        return drawScope.size();
    }
}
