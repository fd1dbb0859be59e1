/** Stands for Compose's DrawScope under the name drawing.ProgressIndicatorScope (extends t1.DrawScope; the stand-in draws nothing, so the draw calls, made only from draw blocks that never run, do nothing). */
package drawing;

public interface ProgressIndicatorScope extends t1.DrawScope {
    /** size (packed floats). */
    default long size() {
        return d();
    }

    /** Dp.toPx. */
    default float toPx(float dp) {
        return e0(dp);
    }

    /** drawCircle(brush, radius, center). */
    default void drawCircle(Object brush, float radius, long center) {
    }

    /** drawCircle(brush, radius, center) under the name StateTransform calls it by. */
    default void drawBrush(Object brush, float radius, long center) {
        drawCircle(brush, radius, center);
    }

    /** drawCircle(color, radius, center, style) with defaults. */
    static void drawCircleDefaults(Object scope, long color, float radius, long center, Object style, int defaults) {
    }

    /** A progress indicator's arc or line, drawn from the draw context. */
    static void drawSignal(Object drawContext, Object params, Object style, float start, Object extra, int defaults) {
    }

    /** drawCircle as a stroke of the given width and colour, with defaults. */
    static void drawStroke(Object scope, long color, float radius, long strokeColor, Object style, int defaults) {
    }
}
