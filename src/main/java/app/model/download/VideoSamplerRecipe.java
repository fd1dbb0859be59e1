/*
 * Stateless recipe whose settings exist only as fixed numbers in hashCode and fixed text in
 * toString.
 */
package app.model.download;

import app.chat3.ComposeUtilsKt;

import app.util.HashUtils;

public final class VideoSamplerRecipe {
    @Override
    public final boolean equals(Object other) {
        // Any two instances are equal, so the recipe affects manifest equality only through its
        // type.
        return this == other || other instanceof VideoSamplerRecipe;
    }

    @Override
    public final int hashCode() {
        // The hash is the same constant for every instance, which keeps it consistent with equals.
        int hash = HashUtils.hashLong(832L,
                HashUtils.hashLong(480L, ComposeUtilsKt.hashInt(1, HashUtils.hashLong(30L, ComposeUtilsKt.hashInt(1, HashUtils.hashLong(60L, -1292053065, 31), 31), 31), 31), 31), 31);
        return (Long.hashCode(33L) + hash) * 31 - 1718972721;
    }

    @Override
    public final String toString() {
        return "VideoSamplerRecipe(sampler=euler, guidanceUnscaled=60, guidanceScale=1, flowShiftUnscaled=30, flowShiftScale=1, referenceWidth=480, referenceHeight=832, referenceFrames=33, source=third_party/stable-diffusion.cpp docs/wan.md @16b3846, section 'Wan2.2 TI2V 5B')";
    }
}
