/*
 * Immutable value describing one encoder-produced latent. It records the request and producer
 * process, the runtime profile and HTP architecture version, the latent's path, dtype, shape and
 * byte size, and the digests of the latent, input image, input tensor and encoder context. It also
 * holds three native long counters or masks. Fields are declared alphabetically, but the
 * constructor takes them in a different fixed order, and equals, hashCode and toString follow that
 * order. Value equality covers all fifteen fields.
 */
package com.ralbetro.mca;

import app.tasks.Formatter;
import pointer.icon.StringBuilderUtils;
import ee.Intrinsics;
import java.util.List;
import l.HashUtils;
import app.chat3.ComposeUtilsKt;
import pd.MutableFileList;
import app.runtime3.StringFormatter;
import vk.BooleanLabelAppender;

public final class SdxlEncoderLatentMetadata {
    public final long byteSize;
    public final String dtype;
    public final String encoderContextSha256;
    public final long encoderNativeDetailStageMask;
    public final long encoderNativeGenerationSequence;
    public final long encoderNativeStageMask;
    public final int htpArchVersion;
    public final String inputImageSha256;
    public final String inputImageTensorSha256;
    public final String latentPath;
    public final int producerPid;
    public final String requestId;
    public final String runtimeProfile;
    /**
     * Stored as passed to the constructor, not copied, so equality and hash follow the list object
     * the caller supplied.
     */
    public final List shape;
    public final String sha256;

    /**
     * Arguments arrive as requestId, producerPid, runtimeProfile, htpArchVersion, latentPath,
     * dtype, shape, byteSize, sha256, the three other digests, then generation sequence, stage
     * mask and detail stage mask. The last three are all long and the four digest strings are
     * adjacent, so swapped arguments still compile.
     */
    public SdxlEncoderLatentMetadata(String string, int n, String string2, int n2, String string3, String string4, MutableFileList mutableFileList, long l, String string5, String string6, String string7, String string8, long l2, long l3, long l4) {
        // Only requestId, shape and sha256 are passed to Intrinsics.i; the other strings are
        // stored without it.
        Intrinsics.i("requestId", string);
        Intrinsics.i("shape", mutableFileList);
        Intrinsics.i("sha256", string5);
        this.requestId = string;
        this.producerPid = n;
        this.runtimeProfile = string2;
        this.htpArchVersion = n2;
        this.latentPath = string3;
        this.dtype = string4;
        this.shape = mutableFileList;
        this.byteSize = l;
        this.sha256 = string5;
        this.inputImageSha256 = string6;
        this.inputImageTensorSha256 = string7;
        this.encoderContextSha256 = string8;
        this.encoderNativeGenerationSequence = l2;
        this.encoderNativeStageMask = l3;
        this.encoderNativeDetailStageMask = l4;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SdxlEncoderLatentMetadata)) {
            return false;
        }
        SdxlEncoderLatentMetadata other = (SdxlEncoderLatentMetadata)object;
        if (!Intrinsics.e(this.requestId, other.requestId)) {
            return false;
        }
        if (this.producerPid != other.producerPid) {
            return false;
        }
        if (!Intrinsics.e(this.runtimeProfile, other.runtimeProfile)) {
            return false;
        }
        if (this.htpArchVersion != other.htpArchVersion) {
            return false;
        }
        if (!Intrinsics.e(this.latentPath, other.latentPath)) {
            return false;
        }
        if (!Intrinsics.e(this.dtype, other.dtype)) {
            return false;
        }
        if (!Intrinsics.e(this.shape, other.shape)) {
            return false;
        }
        if (this.byteSize != other.byteSize) {
            return false;
        }
        if (!Intrinsics.e(this.sha256, other.sha256)) {
            return false;
        }
        if (!Intrinsics.e(this.inputImageSha256, other.inputImageSha256)) {
            return false;
        }
        if (!Intrinsics.e(this.inputImageTensorSha256, other.inputImageTensorSha256)) {
            return false;
        }
        if (!Intrinsics.e(this.encoderContextSha256, other.encoderContextSha256)) {
            return false;
        }
        if (this.encoderNativeGenerationSequence != other.encoderNativeGenerationSequence) {
            return false;
        }
        if (this.encoderNativeStageMask != other.encoderNativeStageMask) {
            return false;
        }
        return this.encoderNativeDetailStageMask == other.encoderNativeDetailStageMask;
    }

    @Override
    public final int hashCode() {
        int n = this.requestId.hashCode() * 31;
        int runtimeHash = HashUtils.mixString(ComposeUtilsKt.mixInt(this.producerPid, n, 31), 31, this.runtimeProfile);
        int shapeHash = BooleanLabelAppender.mixList(HashUtils.mixString(HashUtils.mixString(ComposeUtilsKt.mixInt(this.htpArchVersion, runtimeHash, 31), 31, this.latentPath), 31, this.dtype), 31, this.shape);
        int contextHash = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixLong(this.byteSize, shapeHash, 31), 31, this.sha256), 31, this.inputImageSha256), 31, this.inputImageTensorSha256), 31, this.encoderContextSha256);
        int sequenceHash = HashUtils.mixLong(this.encoderNativeGenerationSequence, contextHash, 31);
        int stageHash = HashUtils.mixLong(this.encoderNativeStageMask, sequenceHash, 31);
        // The last field is added without a further multiply. Long.hashCode folds the high half
        // into the low half, so a detail mask of 5 adds 5, and a mask of 1L << 32 adds 1, the same
        // as a mask of 1.
        return Long.hashCode(this.encoderNativeDetailStageMask) + stageHash;
    }

    @Override
    public final String toString() {
        String string = androidx.media3.common.audio.k_2.M0(10, this.encoderNativeDetailStageMask);
        StringBuilder stringBuilder = StringFormatter.startBuilder(this.producerPid, "SdxlEncoderLatentMetadata(requestId=", this.requestId, ", producerPid=", ", runtimeProfile=");
        ComposeUtilsKt.appendStringAndInt(stringBuilder, this.runtimeProfile, ", htpArchVersion=", this.htpArchVersion, ", latentPath=");
        StringBuilderUtils.appendFour(stringBuilder, this.latentPath, ", dtype=", this.dtype, ", shape=");
        stringBuilder.append(this.shape);
        stringBuilder.append(", byteSize=");
        stringBuilder.append(this.byteSize);
        StringBuilderUtils.appendFour(stringBuilder, ", sha256=", this.sha256, ", inputImageSha256=", this.inputImageSha256);
        StringBuilderUtils.appendFour(stringBuilder, ", inputImageTensorSha256=", this.inputImageTensorSha256, ", encoderContextSha256=", this.encoderContextSha256);
        Formatter.appendLong(this.encoderNativeGenerationSequence, ", encoderNativeGenerationSequence=", ", encoderNativeStageMask=", stringBuilder);
        ComposeUtilsKt.appendLongAndString(this.encoderNativeStageMask, ", encoderNativeDetailStageMask=", string, stringBuilder);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
