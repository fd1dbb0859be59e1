/*
 * Holds the result of probing an image asset in final fields: whether it exists and can be read,
 * its byte size, a header byte array, and a width and height flagged by dimensionsKnown. Equality,
 * hashing and the text form each cover all seven fields.
 */
package app.chat3;

import app.localapi.Utils;
import app.runtime3.StringFormatter;
import ee.Intrinsics;
import java.util.Arrays;
import l.HashUtils;
import vk.BooleanLabelAppender;

public final class ImageAssetProbe {
    public final boolean exists;
    public final boolean canRead;
    public final long sizeBytes;
    public final byte[] header;
    public final int width;
    public final int height;
    public final boolean dimensionsKnown;

    /**
     * Shortcut for a probe that knows only existence: size and dimensions are zero, header is an
     * empty array and dimensionsKnown is false.
     */
    public ImageAssetProbe(boolean exists) {
        this(exists, false, 0L, new byte[0], 0, 0, false);
    }

    /**
     * header is stored as passed, not copied, so if the caller changes the array later, this
     * object's equality and hash change too.
     */
    public ImageAssetProbe(boolean exists, boolean canRead, long sizeBytes, byte[] header, int width, int height, boolean dimensionsKnown) {
        this.exists = exists;
        this.canRead = canRead;
        this.sizeBytes = sizeBytes;
        this.header = header;
        this.width = width;
        this.height = height;
        this.dimensionsKnown = dimensionsKnown;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageAssetProbe)) {
            return false;
        }
        ImageAssetProbe that = (ImageAssetProbe) other;
        if (this.exists != that.exists) {
            return false;
        }
        if (this.canRead != that.canRead) {
            return false;
        }
        if (this.sizeBytes != that.sizeBytes) {
            return false;
        }
        if (!Intrinsics.e(this.header, that.header)) {
            return false;
        }
        if (this.width != that.width) {
            return false;
        }
        if (this.height != that.height) {
            return false;
        }
        return this.dimensionsKnown == that.dimensionsKnown;
    }

    public int hashCode() {
        int result = HashUtils.e(Boolean.hashCode(this.exists) * 31, 31, this.canRead);
        int result2 = HashUtils.f(this.sizeBytes, result, 31);
        // Arrays.hashCode folds in the byte contents, so two separate arrays holding the same
        // bytes give the same hash.
        int result3 = (Arrays.hashCode(this.header) + result2) * 31;
        int result4 = ComposeUtilsKt.hashCombine(this.width, result3, 31);
        int result5 = ComposeUtilsKt.hashCombine(this.height, result4, 31);
        // The last field is added without another multiply by 31, which ends the chain.
        return Boolean.hashCode(this.dimensionsKnown) + result5;
    }

    public String toString() {
        // Arrays.toString lists the bytes, so a two-byte header prints as "[1, 2]" rather than as
        // an array identity string.
        String headerText = Arrays.toString(this.header);
        StringBuilder sb = BooleanLabelAppender.m("ImageAssetProbe(exists=", ", canRead=", ", sizeBytes=", this.exists, this.canRead);
        ComposeUtilsKt.appendLong(this.sizeBytes, ", header=", headerText, sb);
        StringFormatter.B(sb, ", width=", this.width, ", height=", this.height);
        return Utils.appendBoolean(sb, ", dimensionsKnown=", this.dimensionsKnown, ")");
    }
}
