/** Stands for Compose's DrawScope.drawPath(path, color, alpha, style, colorFilter, blendMode) with defaults, under the name canvas.ProgressIndicatorScope (stand-in: draws nothing, like the stand-in's other draw calls). */
package canvas;

public final class ProgressIndicatorScope {
    private ProgressIndicatorScope() {
    }

    /** drawPath$default(scope, path, color, ..., style, ..., defaults): the stand-in draws nothing. */
    public static void drawPath(Object scope, Object path, long color, long topLeft, long size, float alpha, Object style, int blendMode, int defaults) {
    }
}
