/*
 * Serves as a two-argument callback whose behaviour is chosen by kind. For kind 0, a drag event
 * and a stored normalized start point produce a crop rectangle locked to the target aspect ratio.
 * That rectangle stays inside the image and above a minimum size, and it is written to resultState
 * only when CanvasZoomUtils.findCropRect accepts it. Kind 1 reuses the same fields to carry
 * ManifestErrorDetailContent arguments and renders that content. The constructor used sets kind,
 * so what each field holds depends on it.
 */
package app.chat3;

import android.graphics.Bitmap;
import codec.CodecHolder;

public final class CropSelectionHandler implements app.callbacks.BinaryFunction {
    public final int kind;
    /**
     * Fields are typed Object because the two kinds store different things in them; minWidth and
     * minHeight double as kind 1's changed and defaults ints.
     */
    public final Object controller;
    public final Object bitmap;
    public final int minWidth;
    public final int minHeight;
    public final Object cropState;
    public final Object resultState;

    /**
     * Kind 0 constructor; minWidth and minHeight are later used as the target dimensions, which
     * fix the aspect ratio of every crop rectangle.
     */
    public CropSelectionHandler(CodecHolder codecHolder, Bitmap bitmap, int minWidth, int minHeight, androidx.compose.runtime.e1_2 cropState, androidx.compose.runtime.e1_2 resultState) {
        this.kind = 0;
        this.controller = codecHolder;
        this.bitmap = bitmap;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.cropState = cropState;
        this.resultState = resultState;
    }

    /** Kind 0 as ImageZoomPointerHandler builds it, its two states held as MutableState. */
    public CropSelectionHandler(CodecHolder codecHolder, Bitmap bitmap, int minWidth, int minHeight, androidx.compose.runtime.MutableState cropState, androidx.compose.runtime.MutableState resultState) {
        this.kind = 0;
        this.controller = codecHolder;
        this.bitmap = bitmap;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.cropState = cropState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CodecHolder codecHolder = (CodecHolder) this.controller;
                Bitmap bitmap = (Bitmap) this.bitmap;
                androidx.compose.runtime.y2_2 state = (androidx.compose.runtime.e1_2) this.cropState;
                androidx.compose.runtime.e1_2 mutableState = (androidx.compose.runtime.e1_2) this.resultState;
                d2.w_2 pointerEvent = (d2.w_2) obj;
                q1.b_2 dragAmount = (q1.b_2) obj2;
                ee.l_2.i("change", pointerEvent);
                // The position long packs x in its high 32 bits and y in its low 32 bits, each as
                // raw float bits, which the point construction below unpacks.
                long position = pointerEvent.c;
                pointerEvent.a();
                // A null start point means no drag origin is stored, so the event changes nothing.
                NormalizedImagePoint startPoint = (NormalizedImagePoint) state.getValue();
                if (startPoint != null) {
                    ImageEditingViewPoint offset = new ImageEditingViewPoint(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (position & 4294967295L)));
                    // A null normalized point also leaves resultState unchanged.
                    NormalizedImagePoint currentPoint = codecHolder.normalizePoint(offset, true);
                    if (currentPoint != null) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        int targetWidth = this.minWidth;
                        int targetHeight = this.minHeight;
                        double startX = startPoint.x;
                        double startY = startPoint.y;
                        double endY = currentPoint.y;
                        // Checked before any division, since aspectRatio and the gcd reduction
                        // divide by these values.
                        if (width <= 0 || height <= 0 || targetWidth <= 0 || targetHeight <= 0) {
                            throw new IllegalArgumentException("Image, target, and minimum crop dimensions must be positive.");
                        }
                        double endX = currentPoint.x;
                        double directionY = -1.0d;
                        // Direction follows the drag; with no movement on an axis it points toward
                        // the larger side, so a start at 0.5 grows positive and one at 0.7 grows
                        // negative.
                        double directionX = (endX > startX || (!(endX < startX) && startX <= 0.5d)) ? 1.0d : -1.0d;
                        if (endY > startY || (!(endY < startY) && startY <= 0.5d)) {
                            directionY = 1.0d;
                        }
                        double dragWidth = Math.abs(endX - startX) * width;
                        double dragHeight = Math.abs(endY - startY) * height;
                        double aspectRatio = (double) targetWidth / targetHeight;
                        // Greatest common divisor of the target dimensions
                        int gcd = targetWidth;
                        int divisor = targetHeight;
                        // Euclid's loop: for 1920 and 1080 it ends with gcd 120, reducing the
                        // ratio to 16:9.
                        while (divisor != 0) {
                            int remainder = gcd % divisor;
                            gcd = divisor;
                            divisor = remainder;
                        }
                        int absGcd = Math.abs(gcd);
                        int ratioWidth = targetWidth / absGcd;
                        int ratioHeight = targetHeight / absGcd;
                        // Smallest multiple of the reduced ratio with both sides at least 32
                        // pixels: for 16:9, max(ceil(32/16)=2, ceil(32/9)=4) = 4 gives width 64
                        // and height 36.
                        int minCropWidth = Math.max((int) Math.ceil(32.0d / ratioWidth), (int) Math.ceil(32.0d / ratioHeight)) * ratioWidth;
                        // Largest width that fits from the start to the image edges in the chosen
                        // directions, vertical room converted through the aspect ratio: 1000x800
                        // image, start (0.2, 0.3), 16:9 gives min(800, 0.7*800*16/9 ≈ 995.6) =
                        // 800.
                        double cropWidth = Math.min(directionX > 0.0d ? (1.0d - startX) * width : startX * width, directionY > 0.0d ? (1.0d - startY) * height * aspectRatio : startY * height * aspectRatio);
                        NormalizedImageRect cropRect;
                        // When even the largest fitting crop falls below the minimum width, with
                        // one ulp of rounding slack, no rectangle is produced.
                        if (!(cropWidth + Math.ulp(cropWidth) < ((double) minCropWidth))) {
                            // The crop must cover the drag on both axes and the minimum; if that
                            // exceeds the room, the room is kept. Dragging to (0.4, 0.35) needs
                            // max(200, 40*16/9 ≈ 71.1, 64) = 200.
                            double requiredWidth = Math.max(dragWidth, Math.max(dragHeight * aspectRatio, minCropWidth));
                            if (!(requiredWidth > cropWidth)) {
                                cropWidth = requiredWidth;
                            }
                            // Far corner in normalized units: 0.2 + 200/1000 = 0.4 and 0.3 +
                            // (200/(16/9))/800 ≈ 0.4406.
                            double edgeX = startX + ((directionX * cropWidth) / width);
                            double edgeY = startY + ((directionY * (cropWidth / aspectRatio)) / height);
                            // The negated comparisons also reject NaN, because every comparison
                            // with NaN is false.
                            if (!(Math.abs(edgeX) <= Double.MAX_VALUE) || !(Math.abs(edgeY) <= Double.MAX_VALUE)) {
                                throw new IllegalArgumentException("Normalized image coordinates must be finite.");
                            }
                            double[] clamped = {ge.a_2.n(edgeX, 0.0d, 1.0d), ge.a_2.n(edgeY, 0.0d, 1.0d)};
                            double clampedX = clamped[0];
                            double clampedY = clamped[1];
                            if (!(Math.abs(clampedX) <= Double.MAX_VALUE) || !(Math.abs(clampedY) <= Double.MAX_VALUE) || !(0.0d <= clampedX) || !(clampedX <= 1.0d) || !(0.0d <= clampedY) || !(clampedY <= 1.0d)) {
                                throw new IllegalArgumentException("Normalized image coordinates must be finite and within [0, 1].");
                            }
                            // min and max order the corners so the rectangle is well formed
                            // whichever way the drag went.
                            cropRect = new NormalizedImageRect(Math.min(startX, clampedX), Math.min(startY, clampedY), Math.max(startX, clampedX), Math.max(startY, clampedY));
                            // Only the null check on CanvasZoomUtils.findCropRect is used; its
                            // returned value is otherwise ignored.
                            if (CanvasZoomUtils.findCropRect(cropRect, width, height, targetWidth, targetHeight) == null) {
                                cropRect = null;
                            }
                        } else {
                            cropRect = null;
                        }
                        // A rejected drag leaves the previous crop in resultState.
                        if (cropRect != null) {
                            mutableState.setValue(cropRect);
                        }
                    }
                }
                return nd.a0_2.a;
            default:
                // Kind 1 forwards the stored detail, callbacks and label, with minWidth|1 passed
                // through s_2.R as the changed flags and minHeight as the defaults.
                ComponentFactory.ManifestErrorDetailContent((ManifestErrorDetail) this.controller, (de.k_2) this.bitmap, (de.a_2) this.cropState, (String) this.resultState, (androidx.compose.runtime.m_2) obj, androidx.compose.runtime.s_2.R(this.minWidth | 1), this.minHeight);
                return nd.a0_2.a;
        }
    }

    /**
     * Kind 1 constructor: its values go into fields named for kind 0, for example the label into
     * resultState.
     */
    public CropSelectionHandler(ManifestErrorDetail manifestErrorDetail, de.k_2 onChange, de.a_2 onClick, String label, int changed, int defaults) {
        this.kind = 1;
        this.controller = manifestErrorDetail;
        this.bitmap = onChange;
        this.cropState = onClick;
        this.resultState = label;
        this.minWidth = changed;
        this.minHeight = defaults;
    }
}
