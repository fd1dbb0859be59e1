/*
 * Pairs a tags marker with a translations marker as an immutable value, with field-wise equals, a
 * hashCode of tags times 31 plus translations, and a readable toString.
 */
package app.chat3;

public final class ImagePromptTagStoreStatus {
    public final ParameterMarker tags;
    public final ParameterMarker translations;

    public ImagePromptTagStoreStatus(ParameterMarker parameterMarker, ParameterMarker parameterMarker2) {
        this.tags = parameterMarker;
        this.translations = parameterMarker2;
    }

    // Keeps the statuses whose bit is set in the mask; the others go back to ImportStatus.INSTANCE
    public static ImagePromptTagStoreStatus copyKeeping(ImagePromptTagStoreStatus imagePromptTagStoreStatus, int i) {
        ParameterMarker parameterMarker;
        ParameterMarker parameterMarker2;
        ParameterMarker importStatus = ImportStatus.INSTANCE;
        // Example: mask 1 keeps tags and resets translations, mask 3 copies both, and mask 0
        // yields two ImportStatus.INSTANCE markers.
        if ((i & 1) != 0) {
            parameterMarker = imagePromptTagStoreStatus.tags;
        } else {
            parameterMarker = importStatus;
        }
        if ((i & 2) != 0) {
            parameterMarker2 = imagePromptTagStoreStatus.translations;
        } else {
            parameterMarker2 = importStatus;
        }
        return new ImagePromptTagStoreStatus(parameterMarker, parameterMarker2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagePromptTagStoreStatus)) {
            return false;
        }
        ImagePromptTagStoreStatus imagePromptTagStoreStatus = (ImagePromptTagStoreStatus) obj;
        if (!ee.l_2.e(this.tags, imagePromptTagStoreStatus.tags)) {
            return false;
        }
        if (!ee.l_2.e(this.translations, imagePromptTagStoreStatus.translations)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both markers must be non-null, because their hashCode is called without a null check.
        return this.translations.hashCode() + (this.tags.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ImagePromptTagStoreStatus(tags=" + this.tags + ", translations=" + this.translations + ")";
    }
}
