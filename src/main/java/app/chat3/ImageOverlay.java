package app.chat3;

/**
 * The mask editor's canvas under the name ChatImageLambda calls it by: the same composable as
 * CanvasZoomUtils.imageCanvas (bitmap, canvas IntSize, mask state, stroke in progress, viewport,
 * highlight point, highlight scale, highlight colour), to which it hands on.
 */
public final class ImageOverlay {
    private ImageOverlay() {
    }

    public static void Overlay(android.graphics.Bitmap bitmap, long size, OverlayMode maskState, OverlayStyle stroke, ImageTransform viewport,
            OverlayHighlight highlight, double highlightScale, long highlightColor, androidx.compose.runtime.m_2 composer, int changed) {
        CanvasZoomUtils.imageCanvas(bitmap, size, (ImageMaskEditingState) maskState, (ImageMaskStroke) stroke, (ImageEditingViewportState) viewport,
                (NormalizedImagePoint) highlight, highlightScale, highlightColor, composer, changed);
    }
}
