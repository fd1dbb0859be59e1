package app.chat3;

import java.util.Objects;

/**
 * The image editor request ChatImageSetupAction's default kind (the image generation screen's
 * inpaint-area action) puts in ImageGenerationState's generationImageEditorRequest: the mask
 * editor over the input image, named by that image's URI. Worked out from its one caller and from
 * its sibling request Crop (ChatActionHandler kind 19: the crop editor over an image role's URI),
 * whose editor screen draws the mask editor for the other request kind. A value type like Crop;
 * its label is the URI.
 */
public final class ImageRequestKey implements MaskSource {
    public final String sourceUri;

    public ImageRequestKey(String sourceUri) {
        this.sourceUri = sourceUri;
    }

    @Override
    public final String label() {
        return this.sourceUri;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ImageRequestKey && Objects.equals(this.sourceUri, ((ImageRequestKey) obj).sourceUri));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.sourceUri);
    }

    @Override
    public final String toString() {
        return "ImageRequestKey(sourceUri=" + this.sourceUri + ")";
    }
}
