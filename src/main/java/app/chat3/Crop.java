/*
 * Immutable description of an image crop request, made of a source URI, a role and a target size
 * in pixels. The constructor derives the editor's starting rectangle, aspect ratio and lock flag
 * from these; equality, hashing and toString use only the four given values.
 */
package app.chat3;

public final class Crop implements Labeled, imagegen.ImageEditTarget {
    public final String role;
    public final String sourceUri;
    public final int targetHeight;
    /**
     * What the crop editor starts from (app.agent.ui2.ComposeLambda kind 5): no saved rectangle (null: the editor's own
     * default), the target's aspect ratio (width / height) when both target sides are set, and the ratio locked then.
     */
    public final android.graphics.RectF rect;
    public final Float aspectRatio;
    public final boolean lockAspect;
    public final int targetWidth;

    public Crop(String sourceUri, String role, int targetWidth, int targetHeight) {
        checks.Intrinsics.checkNotNull("role", role);
        this.sourceUri = sourceUri;
        this.role = role;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.rect = null;
        // Locking needs both sides positive; zero or a negative value on either side leaves the
        // ratio free and aspectRatio null.
        this.lockAspect = targetWidth > 0 && targetHeight > 0;
        // Float division, so 1024 by 768 gives about 1.333; the positive guard above keeps the
        // divisor from being zero.
        this.aspectRatio = this.lockAspect ? Float.valueOf((float) targetWidth / (float) targetHeight) : null;
    }

    @Override
    public final String label() {
        return this.sourceUri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // rect, aspectRatio and lockAspect are left out because they follow from the target sizes
        // compared below.
        if (!(obj instanceof Crop)) {
            return false;
        }
        Crop crop = (Crop) obj;
        if (!checks.Intrinsics.areEqual(this.sourceUri, crop.sourceUri)) {
            return false;
        }
        if (!checks.Intrinsics.areEqual(this.role, crop.role)) {
            return false;
        }
        if (this.targetWidth != crop.targetWidth) {
            return false;
        }
        return this.targetHeight == crop.targetHeight;
    }

    @Override
    public final int hashCode() {
        // A null sourceUri contributes 0 to the hash.
        return Integer.hashCode(this.targetHeight) + ComposeUtilsKt.hashCombine(this.targetWidth, util.HashUtils.hashString(java.util.Objects.hashCode(this.sourceUri) * 31, 31, this.role), 31);
    }

    @Override
    public final String toString() {
        // Only the four constructor values are printed, in the same order as the equality checks.
        StringBuilder builder = util.HashUtils.startBuilder("Crop(sourceUri=", this.sourceUri, ", role=", this.role, ", targetWidth=");
        return app.runtime3.StringFormatter.finish(builder, this.targetWidth, ", targetHeight=", this.targetHeight, ")");
    }
}
