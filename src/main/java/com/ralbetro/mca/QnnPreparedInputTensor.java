/*
 * Pairs a source image with the float tensor file prepared from it, keeping sizes, hashes and both
 * the raw and the EXIF-oriented dimensions. writeTo copies these values into a caller's JSONObject
 * under inputImage-prefixed keys. It also adds fixed strings naming the data type, layout, value
 * range and preprocessing recipe. The tensor shape is derived once in the constructor from the
 * tensor width and height.
 */
package com.ralbetro.mca;

import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Metadata for one preprocessed QNN input image tensor.
 *
 * Records the source image identity, its EXIF orientation and the identity of
 * the tensor file.
 */
public final class QnnPreparedInputTensor {
    public final String sourcePath;

    public final String sourceSha256;

    public final long sourceBytes;

    public final int sourceWidth;

    public final int sourceHeight;

    /**
     * Holds the raw EXIF orientation value. orientedWidth and orientedHeight are passed in
     * separately and are not derived from it here.
     */
    public final int exifOrientation;

    public final int orientedWidth;

    public final int orientedHeight;

    public final String tensorPath;

    public final String tensorSha256;

    public final long tensorBytes;

    public final int tensorWidth;

    public final int tensorHeight;

    /**
     * Left out of equals, hashCode and toString. It depends only on tensorWidth and tensorHeight,
     * which those methods already cover.
     */
    public final List<Integer> tensorShape;

    /**
     * Stores the arguments without checks. A tensor 1024 wide and 768 high gets the shape [1, 3,
     * 768, 1024], with height before width.
     */
    public QnnPreparedInputTensor(
        String sourcePath,
        String sourceSha256,
        long sourceBytes,
        int sourceWidth,
        int sourceHeight,
        int exifOrientation,
        int orientedWidth,
        int orientedHeight,
        String tensorPath,
        String tensorSha256,
        long tensorBytes,
        int tensorWidth,
        int tensorHeight
    ) {
        this.sourcePath = sourcePath;
        this.sourceSha256 = sourceSha256;
        this.sourceBytes = sourceBytes;
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        this.exifOrientation = exifOrientation;
        this.orientedWidth = orientedWidth;
        this.orientedHeight = orientedHeight;
        this.tensorPath = tensorPath;
        this.tensorSha256 = tensorSha256;
        this.tensorBytes = tensorBytes;
        this.tensorWidth = tensorWidth;
        this.tensorHeight = tensorHeight;
        // NCHW shape: batch 1, 3 channels, height, width
        this.tensorShape = ad.n0_2.P(new Integer[]{1, 3, tensorHeight, tensorWidth});
    }

    /**
     * Writes into target in place and returns nothing. Each put returns target itself, so the
     * chain adds all sixteen keys to the same object and replaces any keys already present under
     * those names.
     */
    public final void writeTo(JSONObject target) {
        try {
            // Key names do not all match field names: sourceBytes is written as
            // inputImageSizeBytes, and tensorShape is wrapped in a new JSONArray.
            target.put("inputImagePath", sourcePath).put("inputImageSha256", sourceSha256).put("inputImageSizeBytes", sourceBytes).put("inputImageSourceWidth", sourceWidth).put("inputImageSourceHeight", sourceHeight).put("inputImageExifOrientation", exifOrientation).put("inputImageOrientedWidth", orientedWidth).put("inputImageOrientedHeight", orientedHeight).put("inputImageTensorPath", tensorPath).put("inputImageTensorSha256", tensorSha256).put("inputImageTensorBytes", tensorBytes).put("inputImageTensorShape", new JSONArray(tensorShape)).put("inputImageTensorDtype", "float32-le").put("inputImageTensorLayout", "NCHW").put("inputImageTensorRange", "NEGATIVE_ONE_TO_ONE").put("inputImagePreprocess", "exif_orient_center_crop_bilinear_rgb_nchw_negative_one_to_one_v1");
        } catch (Throwable e) {
            // Any throwable, checked or not, leaves writeTo unwrapped, so callers see the original
            // exception type.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("QnnPreparedInputTensor(sourcePath=");
        sb.append(sourcePath);
        sb.append(", sourceSha256=");
        sb.append(sourceSha256);
        sb.append(", sourceBytes=");
        sb.append(sourceBytes);
        sb.append(", sourceWidth=");
        sb.append(sourceWidth);
        sb.append(", sourceHeight=");
        sb.append(sourceHeight);
        sb.append(", exifOrientation=");
        sb.append(exifOrientation);
        sb.append(", orientedWidth=");
        sb.append(orientedWidth);
        sb.append(", orientedHeight=");
        sb.append(orientedHeight);
        sb.append(", tensorPath=");
        sb.append(tensorPath);
        sb.append(", tensorSha256=");
        sb.append(tensorSha256);
        sb.append(", tensorBytes=");
        sb.append(tensorBytes);
        sb.append(", tensorWidth=");
        sb.append(tensorWidth);
        sb.append(", tensorHeight=");
        sb.append(tensorHeight);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Covers the thirteen constructor values in declaration order. The four String fields must be
     * non-null, or this throws NullPointerException.
     */
    @Override
    public int hashCode() {
        int result = sourcePath.hashCode();
        result = result * 31 + sourceSha256.hashCode();
        result = result * 31 + Long.hashCode(sourceBytes);
        result = result * 31 + Integer.hashCode(sourceWidth);
        result = result * 31 + Integer.hashCode(sourceHeight);
        result = result * 31 + Integer.hashCode(exifOrientation);
        result = result * 31 + Integer.hashCode(orientedWidth);
        result = result * 31 + Integer.hashCode(orientedHeight);
        result = result * 31 + tensorPath.hashCode();
        result = result * 31 + tensorSha256.hashCode();
        result = result * 31 + Long.hashCode(tensorBytes);
        result = result * 31 + Integer.hashCode(tensorWidth);
        result = result * 31 + Integer.hashCode(tensorHeight);
        return result;
    }

    /**
     * Checks the same thirteen values as hashCode, ending with tensorHeight, so equal objects
     * always hash alike.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QnnPreparedInputTensor)) return false;
        QnnPreparedInputTensor value = (QnnPreparedInputTensor) other;
        if (!Objects.equals(this.sourcePath, value.sourcePath)) return false;
        if (!Objects.equals(this.sourceSha256, value.sourceSha256)) return false;
        if (this.sourceBytes != value.sourceBytes) return false;
        if (this.sourceWidth != value.sourceWidth) return false;
        if (this.sourceHeight != value.sourceHeight) return false;
        if (this.exifOrientation != value.exifOrientation) return false;
        if (this.orientedWidth != value.orientedWidth) return false;
        if (this.orientedHeight != value.orientedHeight) return false;
        if (!Objects.equals(this.tensorPath, value.tensorPath)) return false;
        if (!Objects.equals(this.tensorSha256, value.tensorSha256)) return false;
        if (this.tensorBytes != value.tensorBytes) return false;
        if (this.tensorWidth != value.tensorWidth) return false;
        return this.tensorHeight == value.tensorHeight;
    }

    // Rethrows a checked exception (such as JSONException) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The method is declared to return RuntimeException so that a call site can write throw
        // sneakyThrow(e). T is inferred as an unchecked type there, and the erased cast does no
        // check, so the method always throws and never returns.
        throw (T) thrown;
    }
}
