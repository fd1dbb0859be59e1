/*
 * Captures everything an image canvas needs and, when invoked as a composable lambda, forwards it
 * to CanvasZoomUtils.imageCanvas together with the composer.
 */
package app.chat3;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import app.callbacks.BinaryFunction;
import kotlin.Unit;

public final class GenerationImageContent implements BinaryFunction {
    public final Bitmap bitmap;
    public final long size;
    public final ImageMaskEditingState brushStyle;
    public final ImageMaskStroke stroke;
    public final ImageEditingViewportState drawingSettings;
    public final NormalizedImagePoint point;
    public final double scale;
    public final long offset;

    public GenerationImageContent(Bitmap bitmap, long size, ImageMaskEditingState brushStyle, ImageMaskStroke stroke, ImageEditingViewportState drawingSettings, NormalizedImagePoint normalizedPoint, double scale, long offset, int flags) {
        this.bitmap = bitmap;
        this.size = size;
        this.brushStyle = brushStyle;
        this.stroke = stroke;
        this.drawingSettings = drawingSettings;
        this.point = normalizedPoint;
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The change flags for the canvas call come from the constant 1 through s_2.R, not from
        // the incoming integer.
        int changedFlags = androidx.compose.runtime.s_2.R(1);
        // All eight stored fields are passed through as they stand, in constructor order.
        CanvasZoomUtils.imageCanvas(this.bitmap, this.size, this.brushStyle, this.stroke, this.drawingSettings, this.point, this.scale, this.offset, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
