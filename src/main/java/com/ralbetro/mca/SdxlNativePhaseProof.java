/*
 * Immutable record of one native SDXL generation: its sequence number plus a stage mask and a
 * detail stage mask. Equality and hash cover all three longs, and toString prints them in
 * constructor order.
 */
package com.ralbetro.mca;

import pointer.icon.StringBuilderUtils;
import app.chat3.ComposeUtilsKt;
import hashing.HashUtils;

public final class SdxlNativePhaseProof {
    /**
     * Declared first, but passed last to the constructor, after the sequence and the stage mask.
     */
    public final long nativeDetailStageMask;
    public final long nativeGenerationSequence;
    public final long nativeStageMask;

    public SdxlNativePhaseProof(long nativeGenerationSequence, long nativeStageMask, long nativeDetailStageMask) {
        this.nativeGenerationSequence = nativeGenerationSequence;
        this.nativeStageMask = nativeStageMask;
        this.nativeDetailStageMask = nativeDetailStageMask;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SdxlNativePhaseProof)) return false;
        SdxlNativePhaseProof sdxlNativePhaseProof = (SdxlNativePhaseProof) other;
        if (this.nativeGenerationSequence != sdxlNativePhaseProof.nativeGenerationSequence) return false;
        if (this.nativeStageMask != sdxlNativePhaseProof.nativeStageMask) return false;
        if (this.nativeDetailStageMask != sdxlNativePhaseProof.nativeDetailStageMask) return false;
        return true;
    }

    public final int hashCode() {
        // Folds the generation sequence and then the stage mask, each with a 31 multiplier, then
        // adds the detail mask's Long.hashCode.
        int i = HashUtils.addLongHash(this.nativeStageMask, Long.hashCode(this.nativeGenerationSequence) * 31, 31);
        return Long.hashCode(this.nativeDetailStageMask) + i;
    }

    public final String toString() {
        // Only the detail mask is formatted through androidx.media3.common.audio.k_2.M0 with
        // argument 10; the other two are appended as plain longs.
        String unsignedString = androidx.media3.common.audio.k_2.M0(10, this.nativeDetailStageMask);
        StringBuilder builder = StringBuilderUtils.newLongBuilder(this.nativeGenerationSequence, "SdxlNativePhaseProof(nativeGenerationSequence=", ", nativeStageMask=");
        ComposeUtilsKt.appendLong(this.nativeStageMask, ", nativeDetailStageMask=", unsignedString, builder);
        builder.append(")");
        return builder.toString();
    }
}
