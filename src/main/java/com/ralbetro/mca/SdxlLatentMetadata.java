/*
 * Describes one latent tensor file written by a producer process. It records the request and
 * producer, the runtime profile and HTP architecture, and the file's path, dtype, shape, size and
 * SHA-256. It also holds the conditioning artifact hash, the nativeEffectiveJson text and three
 * native long counters. It is a plain immutable record whose equals and hashCode cover all
 * fourteen fields. Only the stage mask has a getter, and toString formats the detail mask
 * separately.
 */
package com.ralbetro.mca;

import java.util.List;
import java.util.Objects;

/**
 * UNet输出的潜变量张量的元数据
 */
public final class SdxlLatentMetadata {
    public final String requestId;
    public final int producerPid;
    public final String runtimeProfile;
    public final int htpArchVersion;
    public final String latentPath;
    public final String dtype;
    /**
     * Compared with Objects.equals, so under the List contract the same dimensions in a different
     * order make two records unequal.
     */
    public final List<Integer> shape;
    public final long byteSize;
    public final String sha256;
    public final String conditioningArtifactSha256;
    public final String nativeEffectiveJson;
    public final long unetNativeGenerationSequence;
    public final long unetNativeStageMask;
    public final long unetNativeDetailStageMask;

    /**
     * Stores each argument as given. The shape arrives as pd.b_2 and is kept in the List<Integer>
     * field without being copied here.
     */
    public SdxlLatentMetadata(String requestId, int producerPid, String runtimeProfile, int htpArchVersion, String latentPath, String dtype, pd.b_2 shape, long byteSize, String sha256, String conditioningArtifactSha256, String nativeEffectiveJson, long unetNativeGenerationSequence, long unetNativeStageMask, long unetNativeDetailStageMask) {
        this.requestId = requestId;
        this.producerPid = producerPid;
        this.runtimeProfile = runtimeProfile;
        this.htpArchVersion = htpArchVersion;
        this.latentPath = latentPath;
        this.dtype = dtype;
        this.shape = shape;
        this.byteSize = byteSize;
        this.sha256 = sha256;
        this.conditioningArtifactSha256 = conditioningArtifactSha256;
        this.nativeEffectiveJson = nativeEffectiveJson;
        this.unetNativeGenerationSequence = unetNativeGenerationSequence;
        this.unetNativeStageMask = unetNativeStageMask;
        this.unetNativeDetailStageMask = unetNativeDetailStageMask;
    }

    /**
     * The only accessor; every field is also public and final.
     */
    public final long getUnetNativeStageMask() { return unetNativeStageMask; }

    /**
     * The stage mask is appended through StringBuilder.append(long) as a signed decimal. The
     * detail mask is first turned into a string by the androidx helper, so the two masks are
     * formatted in different ways.
     */
    @Override
    public final String toString() {
        // The detail stage mask is formatted in base 10.
        String detailStageMask = androidx.media3.common.audio.k_2.M0(10, unetNativeDetailStageMask);
        StringBuilder sb = new StringBuilder();
        sb.append("SdxlLatentMetadata(requestId="); sb.append(requestId);
        sb.append(", producerPid="); sb.append(producerPid);
        sb.append(", runtimeProfile="); sb.append(runtimeProfile);
        sb.append(", htpArchVersion="); sb.append(htpArchVersion);
        sb.append(", latentPath="); sb.append(latentPath);
        sb.append(", dtype="); sb.append(dtype);
        sb.append(", shape="); sb.append(shape);
        sb.append(", byteSize="); sb.append(byteSize);
        sb.append(", sha256="); sb.append(sha256);
        sb.append(", conditioningArtifactSha256="); sb.append(conditioningArtifactSha256);
        sb.append(", nativeEffectiveJson="); sb.append(nativeEffectiveJson);
        sb.append(", unetNativeGenerationSequence="); sb.append(unetNativeGenerationSequence);
        sb.append(", unetNativeStageMask="); sb.append(unetNativeStageMask);
        sb.append(", unetNativeDetailStageMask="); sb.append(detailStageMask);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The int fields producerPid and htpArchVersion are added as they are, which matches
     * Integer.hashCode. All eight object fields, shape included, must be non-null.
     */
    @Override
    public final int hashCode() {
        int result = requestId.hashCode();
        result = (result * 31) + producerPid;
        result = (result * 31) + runtimeProfile.hashCode();
        result = (result * 31) + htpArchVersion;
        result = (result * 31) + latentPath.hashCode();
        result = (result * 31) + dtype.hashCode();
        result = (result * 31) + shape.hashCode();
        // Long.hashCode folds the high 32 bits into the low ones, so 4294967297 (2^32 + 1) hashes
        // to 1 XOR 1 = 0.
        result = (result * 31) + Long.hashCode(byteSize);
        result = (result * 31) + sha256.hashCode();
        result = (result * 31) + conditioningArtifactSha256.hashCode();
        result = (result * 31) + nativeEffectiveJson.hashCode();
        result = (result * 31) + Long.hashCode(unetNativeGenerationSequence);
        result = (result * 31) + Long.hashCode(unetNativeStageMask);
        result = (result * 31) + Long.hashCode(unetNativeDetailStageMask);
        return result;
    }

    /**
     * Checks all fourteen fields in declaration order and stops at the first mismatch; because the
     * class is final, it has no subclasses.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SdxlLatentMetadata)) return false;
        SdxlLatentMetadata value = (SdxlLatentMetadata) other;
        if (!Objects.equals(requestId, value.requestId)) return false;
        if (producerPid != value.producerPid) return false;
        if (!Objects.equals(runtimeProfile, value.runtimeProfile)) return false;
        if (htpArchVersion != value.htpArchVersion) return false;
        if (!Objects.equals(latentPath, value.latentPath)) return false;
        if (!Objects.equals(dtype, value.dtype)) return false;
        if (!Objects.equals(shape, value.shape)) return false;
        if (byteSize != value.byteSize) return false;
        if (!Objects.equals(sha256, value.sha256)) return false;
        if (!Objects.equals(conditioningArtifactSha256, value.conditioningArtifactSha256)) return false;
        if (!Objects.equals(nativeEffectiveJson, value.nativeEffectiveJson)) return false;
        if (unetNativeGenerationSequence != value.unetNativeGenerationSequence) return false;
        if (unetNativeStageMask != value.unetNativeStageMask) return false;
        if (unetNativeDetailStageMask != value.unetNativeDetailStageMask) return false;
        return true;
    }
}
