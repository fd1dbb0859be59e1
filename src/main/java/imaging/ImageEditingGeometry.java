package imaging;

import app.chat3.ImageEditingSize;
import app.chat3.ImageEditingViewRect;
import common.PairHolder;

/**
 * The image editor's canvas geometry: an image of imageWidth x imageHeight pixels fitted whole and centred in the
 * canvas, the frame app.chat3.ArtifactStoreHolder.createTransform calls viewRect at zoom 1.
 */
public final class ImageEditingGeometry {
    private ImageEditingGeometry() {
    }

    /** The fitting scale and the frame the image occupies in the canvas (StateUpdateLambda4's crop overlay reads the frame). */
    public static PairHolder fitToCanvas(ImageEditingSize canvas, int imageWidth, int imageHeight) {
        double scale = Math.min(canvas.width / imageWidth, canvas.height / imageHeight);
        double fittedWidth = imageWidth * scale;
        double fittedHeight = imageHeight * scale;
        double left = (canvas.width - fittedWidth) / 2.0;
        double top = (canvas.height - fittedHeight) / 2.0;
        return new PairHolder(scale, new ImageEditingViewRect(left, top, left + fittedWidth, top + fittedHeight));
    }
}
