/**
 * Stands for Compose's DrawScope under the name drawing.DrawingScope (extends t1.DrawScope; stand-in): getSize is
 * the packed size, toPx Dp.toPx, and drawRect / drawLine / drawCircle the draw calls with their defaults masks. The
 * stand-in draws nothing (views show the nodes), so the draw calls, made only from draw blocks that never run, do
 * nothing.
 */
package drawing;

public interface DrawingScope extends t1.DrawScope {
    /** size (packed floats: width high, height low). */
    default long getSize() {
        return d();
    }

    /** Dp.toPx. */
    default float toPx(int dp) {
        return e0(dp);
    }

    /** Dp.toPx for a fractional dp value. */
    default float toPx(float dp) {
        return e0(dp);
    }

    /** drawRect(color, topLeft, size, alpha, style, blendMode) with a defaults mask. */
    static void drawRect(DrawingScope scope, long color, long topLeft, long size, float alpha, Object style, int blendMode, int defaults) {
    }

    /** drawLine(color, start, end, strokeWidth, cap) with a defaults mask. */
    static void drawLine(DrawingScope scope, long color, long start, long end, float strokeWidth, int cap, int defaults) {
    }

    /** ContentDrawScope.drawContent(): the content is the node's views, which draw themselves, so nothing. */
    default void drawContent() {
    }

    /** drawCircle(color, radius, center, style) with a defaults mask. */
    static void drawCircle(DrawingScope scope, long color, float radius, long center, Object style, int defaults) {
    }
}
