package app.chat3;

/** Companion functions of the crop editor: the viewport transform of the image being cropped. */
public final class ReleaseResult {
    private ReleaseResult() {
    }

    /** The transform for the image in the crop canvas (ArtifactStoreHolder.createTransform). */
    public static ViewportTransform compute(ImageEditingSize canvas, int imageWidth, int imageHeight, ImageEditingViewportState state) {
        return ArtifactStoreHolder.createTransform(canvas, imageWidth, imageHeight, state);
    }
}
