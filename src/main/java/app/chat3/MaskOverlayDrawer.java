/*
 * Draws a bitmap on a Canvas draw scope, fitted by ArtifactStoreHolder.computeViewportTransform,
 * then paints mask strokes over it and, when highlight is set, two rings at that point. Normalized
 * stroke points go through the same transform, and widths and the ring radius are scaled by screen
 * pixels per bitmap pixel. The value read from drawContext.o() before drawing goes to resetAndSeek
 * on each exit, normal or thrown.
 */
package app.chat3;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class MaskOverlayDrawer implements app.callbacks.UnaryFunction {
    public final ImageEditingViewportState maskOptions;
    public final Bitmap bitmap;
    public final long strokeSeed;
    public final ImageMaskEditingState brushStyle;
    public final ImageMaskStroke stroke;
    public final NormalizedImagePoint highlight;
    public final double highlightScale;
    public final long highlightColor;

    public MaskOverlayDrawer(long strokeSeed, Bitmap bitmap, ImageEditingViewportState maskOptions, ImageMaskEditingState brushStyle, ImageMaskStroke stroke, NormalizedImagePoint highlight, double highlightScale, long highlightColor) {
        this.strokeSeed = strokeSeed;
        this.bitmap = bitmap;
        this.maskOptions = maskOptions;
        this.brushStyle = brushStyle;
        this.stroke = stroke;
        this.highlight = highlight;
        this.highlightScale = highlightScale;
        this.highlightColor = highlightColor;
    }

    @Override
    public final Object c(Object obj) {
        t1.d_2 drawScope = (t1.d_2) obj;
        ee.l_2.i("$this$Canvas", drawScope);
        // Returns before reading the canvas or the bitmap when g3.l_2.a(strokeSeed, 0L) holds.
        if (g3.l_2.a(this.strokeSeed, 0L)) {
            return nd.a0_2.a;
        }
        long canvasSize = drawScope.d();
        // The canvas size is one long holding two floats: the upper 32 bits become the first
        // ImageEditingSize argument and the lower 32 bits the second.
        ImageEditingSize viewportSize = new ImageEditingSize(Float.intBitsToFloat((int) (canvasSize >> 32)), Float.intBitsToFloat((int) (canvasSize & 0xFFFFFFFFL)));
        ViewportTransform viewportTransform = ArtifactStoreHolder.computeViewportTransform(viewportSize, this.bitmap.getWidth(), this.bitmap.getHeight(), this.maskOptions);
        ImageEditingViewRect imageRect = viewportTransform.imageRect;
        double width = imageRect.width;
        double height = imageRect.height;
        double top = imageRect.top;
        double left = imageRect.left;
        // Pixels on screen per bitmap pixel
        double scale = width / this.bitmap.getWidth();
        float dstLeft = (float) left;
        float dstRight = (float) imageRect.right;
        float dstBottom = (float) imageRect.bottom;
        pc.e_2 drawContext = drawScope.i0();
        float dstTop = (float) top;
        // This value is read before any drawing call, and every path out of the drawing passes it
        // to resetAndSeek, so a new early return or throw inside the try must do the same.
        long layerId = drawContext.o();
        drawContext.m().i();
        try {
            ((pc.e_2) ((rb.a0_2) drawContext.X).a_3).m().p(dstLeft, dstTop, dstRight, dstBottom, 1);
            t1.d_2.j0(drawScope, new r1.f_2(this.bitmap), 0L, (long) ge.a_2.D0(left) << 32 | ge.a_2.D0(top) & 0xFFFFFFFFL, (long) ge.a_2.D0(width) << 32 | ge.a_2.D0(height) & 0xFFFFFFFFL, 0f, null, 0, 998);
            // Only when baseGrayscaleValue is exactly 255 does an extra t1.d_2.K call span the
            // image rect, in r1.t_2.c at alpha 0.46, before any stroke.
            if (this.brushStyle.baseGrayscaleValue == 255) {
                // The packing used from here on puts x's bits in the upper half and y's in the
                // lower. The & 0xFFFFFFFFL stops a negative y, whose int sign-extends when
                // widened, from overwriting x.
                t1.d_2.K(drawScope, r1.t_2.b(0.46f, r1.t_2.c), (long) Float.floatToRawIntBits(dstLeft) << 32 | Float.floatToRawIntBits(dstTop) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits((float) width) << 32 | Float.floatToRawIntBits((float) height) & 0xFFFFFFFFL, 0f, null, 0, 120);
            }
            for (ImageMaskStroke maskStroke : (ArrayList<ImageMaskStroke>) od.p_2.f1(this.brushStyle.strokes, ad.n0_2.Q(this.stroke))) {
                // BRUSH strokes use r1.t_2.c at alpha 0.68, and every other mode uses r1.t_2.b at
                // alpha 0.72.
                long strokeColor = maskStroke.mode == ImageMaskMode.BRUSH ? r1.t_2.b(0.68f, r1.t_2.c) : r1.t_2.b(0.72f, r1.t_2.b);
                // Gives the diameter in screen pixels: radiusPixels is in bitmap pixels, doubled
                // and multiplied by scale. For example, radius 12 with the image shown at scale
                // 0.5 gives a width of 12.
                float strokeWidth = (float) (maskStroke.radiusPixels(this.bitmap.getWidth(), this.bitmap.getHeight()) * 2.0 * scale);
                Iterable points = maskStroke.points;
                ArrayList viewPoints = new ArrayList(od.q_2.t0(points, 10));
                for (NormalizedImagePoint point : (Iterable<NormalizedImagePoint>) points) {
                    viewPoints.add(viewportTransform.toViewPoint(point));
                }
                // A one-point stroke has no pair to join, so it goes through t1.d_2.s with half
                // the stroke width instead of through line segments.
                if (viewPoints.size() == 1) {
                    float x = (float) ((ImageEditingViewPoint) od.p_2.M0(viewPoints)).x;
                    float y = (float) ((ImageEditingViewPoint) od.p_2.M0(viewPoints)).y;
                    t1.d_2.s(drawScope, strokeColor, strokeWidth / 2f, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL, null, 120);
                }
                else {
                    for (Pair pair : (List<Pair>) od.p_2.D1(viewPoints)) {
                        ImageEditingViewPoint startPoint = (ImageEditingViewPoint) pair.getFirst();
                        ImageEditingViewPoint endPoint = (ImageEditingViewPoint) pair.getSecond();
                        long start = (long) Float.floatToRawIntBits((float) startPoint.x) << 32 | Float.floatToRawIntBits((float) startPoint.y) & 0xFFFFFFFFL;
                        long end = (long) Float.floatToRawIntBits((float) endPoint.x) << 32 | Float.floatToRawIntBits((float) endPoint.y) & 0xFFFFFFFFL;
                        t1.d_2.c0(drawScope, strokeColor, start, end, strokeWidth, 1, 480);
                    }
                }
            }
        }
        catch (Throwable error) {
            ComposeUtilsKt.resetAndSeek(drawContext, layerId);
            throw error;
        }
        NormalizedImagePoint highlightPoint = this.highlight;
        if (highlightPoint != null) {
            try {
                ImageEditingViewPoint center = viewportTransform.toViewPoint(highlightPoint);
                // The ring radius is the larger of drawScope.e0(8) and the bitmap's shorter side
                // times highlightScale times scale. For example, a 1200x800 bitmap with
                // highlightScale 0.05 and scale 0.5 gives 800 * 0.05 * 0.5 = 20.
                float outerRadius = Math.max(drawScope.e0(8), (float) (Math.min(this.bitmap.getWidth(), this.bitmap.getHeight()) * this.highlightScale * scale));
                float centerX = (float) center.x;
                float centerY = (float) center.y;
                long centerOffset = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL;
                // The wider e0(5) ring in r1.t_2.b at alpha 0.88 is drawn first, so the narrower
                // e0(2.5) ring in highlightColor lands on top of it.
                t1.d_2.s(drawScope, r1.t_2.b(0.88f, r1.t_2.b), outerRadius, centerOffset, new t1.h_2(drawScope.e0(5), 0f, 0, 0, 30), 104);
                t1.d_2.s(drawScope, this.highlightColor, outerRadius, centerOffset, new t1.h_2(drawScope.e0(2.5f), 0f, 0, 0, 30), 104);
            }
            catch (Throwable error) {
                ComposeUtilsKt.resetAndSeek(drawContext, layerId);
                throw error;
            }
        }
        ComposeUtilsKt.resetAndSeek(drawContext, layerId);
        return nd.a0_2.a;
    }
}
