/*
 * Describes a vision smoke test by image width, height and timeout in seconds, with a fixed prompt
 * shown in the text form. Equality covers only the three ints.
 */
package app.imageengine;

import formatting.BooleanLabelAppender;
import hashing.HashUtils;

public final class VisionModelSmokeSpec {
    public final int imageHeight;
    public final int imageWidth;
    public final int timeoutSeconds;

    public VisionModelSmokeSpec(int imageWidth, int imageHeight, int timeoutSeconds) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof VisionModelSmokeSpec) {
            VisionModelSmokeSpec spec = (VisionModelSmokeSpec) other;
            if (this.imageWidth != spec.imageWidth || this.imageHeight != spec.imageHeight) {
                return false;
            }
            return this.timeoutSeconds == spec.timeoutSeconds;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constant term stands for the fixed prompt.
        return Integer.hashCode(this.timeoutSeconds) + (((Integer.hashCode(this.imageHeight) + (Integer.hashCode(this.imageWidth) * 31)) * 31 + 501941692) * 31);
    }

    @Override
    public final String toString() {
        // The helper writes the width, then the height label and the height, followed by the fixed
        // prompt and the timeout label. timeoutSeconds and the closing parenthesis are appended
        // after it.
        StringBuilder builder = HashUtils.newBuilderWithInts(this.imageWidth, "VisionModelSmokeSpec(imageWidth=", ", imageHeight=", ", prompt=请用中文描述这张图片, timeoutSeconds=", this.imageHeight);
        return BooleanLabelAppender.finishWithInt(this.timeoutSeconds, ")", builder);
    }
}
