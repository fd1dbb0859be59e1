/*
 * Converts between view coordinates and image coordinates normalized to the range 0 to 1, using
 * imageRect as the image's placement in the view. It also computes a new viewport state for
 * zooming around a point. toViewPoint scales a normalized point by the rect's size and shifts it
 * by the rect's origin. toImagePoint reverses this and clamps the result. zoomAt uses toImagePoint
 * to find the image position under the focal point, then chooses offsets that keep that position
 * under the focal point at the new zoom.
 */
package app.chat3;

import app.lang.Intrinsics;
import app.math.MathUtils;

public final class ViewportTransform {
    public final ImageEditingSize source;
    public final int viewWidth;
    public final int viewHeight;
    public final ImageEditingViewportState transform;
    public final ImageEditingViewRect viewRect;
    public final ImageEditingViewRect imageRect;
    public final ImageEditingViewPoint anchorPoint;
    public final double minZoom;
    public final double maxZoom;

    public ViewportTransform(ImageEditingSize source, int viewWidth, int viewHeight, ImageEditingViewportState transform,
            ImageEditingViewRect viewRect, ImageEditingViewRect imageRect, ImageEditingViewPoint anchorPoint,
            double minZoom, double maxZoom) {
        this.source = source;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.transform = transform;
        this.viewRect = viewRect;
        this.imageRect = imageRect;
        this.anchorPoint = anchorPoint;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    public final ImageEditingViewPoint toViewPoint(NormalizedImagePoint point) {
        Intrinsics.checkNotNullParameter("point", point);
        ImageEditingViewRect imageRect = this.imageRect;
        double left = imageRect.left;
        // For example, a rect with left 100 and width 400 maps x 0.25 to 100 + 0.25 × 400 = 200.
        double x = point.x * imageRect.width + left;
        double top = imageRect.top;
        double y = point.y * imageRect.height + top;
        return new ImageEditingViewPoint(x, y);
    }

    public final ImageEditingViewportState zoomAt(double newZoom, ImageEditingViewPoint focal) {
        // Math.abs(z) <= Double.MAX_VALUE is false for NaN and both infinities, so this test
        // rejects every non-finite zoom.
        if (!(Math.abs(newZoom) <= Double.MAX_VALUE)) {
            throw new IllegalArgumentException("Requested viewport zoom must be finite.");
        }
        // Zoom is clamped to the fixed range 1 to 6, not to the minZoom and maxZoom fields; for
        // example 8 becomes 6 and 0.5 becomes 1.
        double clampedZoom = MathUtils.coerceIn(newZoom, 1.0, 6.0);
        // Passing true makes a focal point outside the image clamp to the nearest edge instead of
        // returning null.
        NormalizedImagePoint focalPoint = toImagePoint(focal, true);
        if (focalPoint == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        ImageEditingViewRect viewRect = this.viewRect;
        double baseWidth = viewRect.width;
        double scaledWidth = baseWidth * clampedZoom;
        double baseHeight = viewRect.height;
        double scaledHeight = baseHeight * clampedZoom;
        double centerX = (viewRect.left + viewRect.right) / 2.0;
        double centerY = (viewRect.top + viewRect.bottom) / 2.0;
        // Worked case: view rect from 0 to 400 wide, zoom 2, focal x 100 and normalized focal x
        // 0.25. Then scaledWidth is 800, centerX is 200, the x offset is 100 − 200 − (200 − 400) =
        // 100, and the fourth argument, half the extra width, is 200.
        return SharedCompanion.viewportState(clampedZoom, focal.x - focalPoint.x * scaledWidth - (centerX - scaledWidth / 2.0),
                focal.y - focalPoint.y * scaledHeight - (centerY - scaledHeight / 2.0), (scaledWidth - baseWidth) / 2.0,
                (scaledHeight - baseHeight) / 2.0);
    }

    public final NormalizedImagePoint toImagePoint(ImageEditingViewPoint point, boolean allowOutside) {
        ImageEditingViewRect imageRect = this.imageRect;
        // A point outside the rect yields null only when allowOutside is false; otherwise it is
        // normalized and clamped below.
        if (!allowOutside && !imageRect.contains(point)) {
            return null;
        }
        // For example, left 100 and width 400 map x 300 to 0.5. A zero width or height produces an
        // infinite or NaN value, which the next check rejects.
        double normalizedX = (point.x - imageRect.left) / imageRect.width;
        double normalizedY = (point.y - imageRect.top) / imageRect.height;
        if (!(Math.abs(normalizedX) <= Double.MAX_VALUE) || !(Math.abs(normalizedY) <= Double.MAX_VALUE)) {
            throw new IllegalArgumentException("Normalized image coordinates must be finite.");
        }
        // Clamping pulls off-image points onto the nearest edge: for example x 600 in the rect
        // above gives 1.25, which becomes 1.0.
        return new NormalizedImagePoint(MathUtils.coerceIn(normalizedX, 0.0, 1.0), MathUtils.coerceIn(normalizedY, 0.0, 1.0));
    }

    /** toImagePoint under the name the crop gesture's drag (ScreenComposables) calls. */
    public final NormalizedImagePoint toNormalizedPoint(ImageEditingViewPoint point, boolean allowOutside) {
        return toImagePoint(point, allowOutside);
    }
}
