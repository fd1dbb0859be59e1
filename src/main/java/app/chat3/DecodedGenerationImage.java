/*
 * Holds a Bitmap together with two source dimensions and a sample size as an immutable value, with
 * equality, hashing and text built from all four fields.
 */
package app.chat3;

import android.graphics.Bitmap;
import app.lang.Intrinsics;
import app.runtime3.StringFormatter;

public final class DecodedGenerationImage {
    public final Bitmap bitmap;
    public final int sourceWidth;
    public final int sourceHeight;
    public final int sampleSize;

    /**
     * The constructor takes the three ints first and the bitmap last, which is not the order the
     * fields are declared in.
     */
    public DecodedGenerationImage(int sourceWidth, int sourceHeight, int sampleSize, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        this.sampleSize = sampleSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DecodedGenerationImage)) {
            return false;
        }
        DecodedGenerationImage image = (DecodedGenerationImage) other;
        // Two instances are equal only when the bitmaps compare equal and all three ints match;
        // the bitmap is checked first.
        if (!Intrinsics.areEqual(bitmap, image.bitmap)) {
            return false;
        }
        if (sourceWidth != image.sourceWidth) {
            return false;
        }
        if (sourceHeight != image.sourceHeight) {
            return false;
        }
        return sampleSize == image.sampleSize;
    }

    @Override
    public final int hashCode() {
        // This calls hashCode on the bitmap directly, so a null bitmap throws NullPointerException
        // here, while equals accepts null bitmaps.
        int result = this.bitmap.hashCode() * 31;
        int withWidth = HashCodes.combine(sourceWidth, result, 31);
        int withHeight = HashCodes.combine(sourceHeight, withWidth, 31);
        return Integer.hashCode(sampleSize) + withHeight;
    }

    @Override
    public final String toString() {
        // The text has the form DecodedGenerationImage(bitmap=..., sourceWidth=...,
        // sourceHeight=..., sampleSize=...), with the last height, size and closing pieces handed
        // to StringFormatter.finish.
        return StringFormatter.finish(new StringBuilder("DecodedGenerationImage(bitmap=").append(bitmap).append(", sourceWidth=").append(sourceWidth)
                .append(", sourceHeight="), sourceHeight, ", sampleSize=", sampleSize, ")");
    }
}
