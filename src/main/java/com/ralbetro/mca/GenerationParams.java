package com.ralbetro.mca;

/**
 * Parameters of one image generation request as records and smoke specs keep them: size,
 * steps, CFG scale, seed (null for random), sampler, batch count, CLIP skip, negative prompt, the
 * textual inversions used, and the optional UltraFix and VAE tiling passes. DEFAULT is what a
 * bundle without its own smoke spec uses.
 */
public final class GenerationParams extends QnnSmokeSpec {
    public final Integer width;
    public final Integer height;
    public final Integer steps;
    public final Double cfgScale;
    public final Long seed;
    public final String sampler;
    public final int batchCount;
    public final Integer clipSkip;
    public final String negativePrompt;
    public final java.util.List textualInversionIds;
    public final LocalImageUltraFixOptions ultraFix;
    public final VaeTiling vaeTiling;

    public GenerationParams(Integer width, Integer height, Integer steps, Double cfgScale, Long seed, String sampler, int batchCount, Integer clipSkip, String negativePrompt, java.util.List textualInversionIds, LocalImageUltraFixOptions ultraFix, VaeTiling vaeTiling) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textualInversionIds, "textualInversionIds");
        this.width = width;
        this.height = height;
        this.steps = steps;
        this.cfgScale = cfgScale;
        this.seed = seed;
        this.sampler = sampler;
        this.batchCount = batchCount;
        this.clipSkip = clipSkip;
        this.negativePrompt = negativePrompt;
        this.textualInversionIds = textualInversionIds;
        this.ultraFix = ultraFix;
        this.vaeTiling = vaeTiling;
    }

    public static final GenerationParams DEFAULT = new GenerationParams(512, 512, 20, 7.0d, null, "euler_a", 1, null, "", java.util.Collections.emptyList(), null, null);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerationParams)) {
            return false;
        }
        GenerationParams o = (GenerationParams) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.width, o.width)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.height, o.height)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.steps, o.steps)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.cfgScale, o.cfgScale)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.seed, o.seed)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.sampler, o.sampler)
                && this.batchCount == o.batchCount
                && kotlin.jvm.internal.Intrinsics.areEqual(this.clipSkip, o.clipSkip)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.negativePrompt, o.negativePrompt)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.textualInversionIds, o.textualInversionIds)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.ultraFix, o.ultraFix)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.vaeTiling, o.vaeTiling);
    }

    public final int hashCode() {
        int h = 0;
        h = h * 31 + (this.width == null ? 0 : this.width.hashCode());
        h = h * 31 + (this.height == null ? 0 : this.height.hashCode());
        h = h * 31 + (this.steps == null ? 0 : this.steps.hashCode());
        h = h * 31 + (this.cfgScale == null ? 0 : this.cfgScale.hashCode());
        h = h * 31 + (this.seed == null ? 0 : this.seed.hashCode());
        h = h * 31 + (this.sampler == null ? 0 : this.sampler.hashCode());
        h = h * 31 + Integer.hashCode(this.batchCount);
        h = h * 31 + (this.clipSkip == null ? 0 : this.clipSkip.hashCode());
        h = h * 31 + (this.negativePrompt == null ? 0 : this.negativePrompt.hashCode());
        h = h * 31 + this.textualInversionIds.hashCode();
        h = h * 31 + (this.ultraFix == null ? 0 : this.ultraFix.hashCode());
        h = h * 31 + (this.vaeTiling == null ? 0 : this.vaeTiling.hashCode());
        return h;
    }

    public final String toString() {
        return "GenerationParams(width=" + this.width + ", height=" + this.height + ", steps=" + this.steps + ", cfgScale=" + this.cfgScale + ", seed=" + this.seed + ", sampler=" + this.sampler + ", batchCount=" + this.batchCount + ", clipSkip=" + this.clipSkip + ", negativePrompt=" + this.negativePrompt + ", textualInversionIds=" + this.textualInversionIds + ", ultraFix=" + this.ultraFix + ", vaeTiling=" + this.vaeTiling + ")";
    }
}
