/*
 * Immutable value holding optional image generation overrides, where boxed fields may be null and
 * negativePromptSpecified is a flag stored apart from negativePrompt. withScheduler derives a copy
 * with one field changed. equals and hashCode cover all eleven fields. toString also prints three
 * fixed null entries that have no backing field. The constructor that takes a bit mask lets
 * callers replace any chosen arguments with defaults before the main constructor runs.
 */
package com.ralbetro.mca;

import ee.l_2;
import app.tasks.Formatter;
import hashing.HashUtils;

public final class ImageGenerationOverrides {
    public final boolean allowLowStepSmoke;
    public final Double cfgScale;
    public final Integer height;
    public final String negativePrompt;
    public final boolean negativePromptSpecified;
    public final SchedulerAlgorithm scheduler;
    public final Long seed;
    public final Integer steps;
    public final boolean useUltraFixDimensionContract;
    public final Boolean useCfg;
    public final Integer width;

    public ImageGenerationOverrides(SchedulerAlgorithm schedulerAlgorithm, Integer num, boolean z, Double d, Boolean bool, Integer num2, Integer num3, boolean z2, Long l, String str, boolean z3) {
        this.scheduler = schedulerAlgorithm;
        this.steps = num;
        this.allowLowStepSmoke = z;
        this.cfgScale = d;
        this.useCfg = bool;
        this.width = num2;
        this.height = num3;
        this.useUltraFixDimensionContract = z2;
        this.seed = l;
        this.negativePrompt = str;
        this.negativePromptSpecified = z3;
    }

    /**
     * Copies the other ten fields by reference, so the result equals the original except for the
     * scheduler, which may be null.
     */
    public static ImageGenerationOverrides withScheduler(ImageGenerationOverrides overrides, SchedulerAlgorithm schedulerAlgorithm) {
        Integer num = overrides.steps;
        boolean z = overrides.allowLowStepSmoke;
        Double d = overrides.cfgScale;
        Boolean bool = overrides.useCfg;
        Integer num2 = overrides.width;
        Integer num3 = overrides.height;
        boolean z2 = overrides.useUltraFixDimensionContract;
        Long seed = overrides.seed;
        String str = overrides.negativePrompt;
        boolean z3 = overrides.negativePromptSpecified;
        return new ImageGenerationOverrides(schedulerAlgorithm, num, z, d, bool, num2, num3, z2, seed, str, z3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageGenerationOverrides) {
                ImageGenerationOverrides imageGenerationOverrides = (ImageGenerationOverrides) obj;
                // The scheduler is compared by identity, the primitive flags with ==, and the
                // boxed and String fields through l_2.e.
                if (this.scheduler == imageGenerationOverrides.scheduler && l_2.e(this.steps, imageGenerationOverrides.steps) && this.allowLowStepSmoke == imageGenerationOverrides.allowLowStepSmoke && l_2.e(this.cfgScale, imageGenerationOverrides.cfgScale) && l_2.e(this.useCfg, imageGenerationOverrides.useCfg) && l_2.e(this.width, imageGenerationOverrides.width) && l_2.e(this.height, imageGenerationOverrides.height) && this.useUltraFixDimensionContract == imageGenerationOverrides.useUltraFixDimensionContract && l_2.e(this.seed, imageGenerationOverrides.seed) && l_2.e(this.negativePrompt, imageGenerationOverrides.negativePrompt) && this.negativePromptSpecified == imageGenerationOverrides.negativePromptSpecified) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SchedulerAlgorithm schedulerAlgorithm = this.scheduler;
        // The scheduler hash is multiplied by 961, which is 31 squared, so it sits one 31-step
        // further from steps than the other neighbouring fields do. Null fields contribute 0.
        int iHashCode = (schedulerAlgorithm == null ? 0 : schedulerAlgorithm.hashCode()) * 961;
        Integer num = this.steps;
        int iCombine = HashUtils.combine((iHashCode + (num == null ? 0 : num.hashCode())) * 31, 31, this.allowLowStepSmoke);
        Double d = this.cfgScale;
        int iHashCode2 = (iCombine + (d == null ? 0 : d.hashCode())) * 31;
        Boolean bool = this.useCfg;
        int iHashCode3 = (iHashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        Integer num2 = this.width;
        int iHashCode4 = (iHashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.height;
        int iCombine2 = HashUtils.combine((iHashCode4 + (num3 == null ? 0 : num3.hashCode())) * 31, 31, this.useUltraFixDimensionContract);
        Long l = this.seed;
        int iHashCode5 = (iCombine2 + (l == null ? 0 : l.hashCode())) * 31;
        String str = this.negativePrompt;
        // negativePromptSpecified is added last with no further multiply, so it ends the 31-based
        // sum.
        return Boolean.hashCode(this.negativePromptSpecified) + ((iHashCode5 + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // expectedProfileId, expectedProfileRevision and predictionType are fixed text here rather
        // than fields, so every instance prints null for them.
        StringBuilder sb = new StringBuilder("ImageGenerationOverrides(expectedProfileId=null, expectedProfileRevision=null, scheduler=");
        sb.append(this.scheduler);
        sb.append(", predictionType=null, steps=");
        sb.append(this.steps);
        sb.append(", allowLowStepSmoke=");
        sb.append(this.allowLowStepSmoke);
        sb.append(", cfgScale=");
        sb.append(this.cfgScale);
        sb.append(", useCfg=");
        sb.append(this.useCfg);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", useUltraFixDimensionContract=");
        sb.append(this.useUltraFixDimensionContract);
        sb.append(", seed=");
        sb.append(this.seed);
        sb.append(", negativePrompt=");
        sb.append(this.negativePrompt);
        sb.append(", negativePromptSpecified=");
        return Formatter.finish(")", sb, this.negativePromptSpecified);
    }

    /**
     * Bits of i choose which arguments are replaced by defaults: 4 scheduler, 16 steps, 32
     * allowLowStepSmoke, 64 cfgScale, 128 useCfg, 256 width, 512 height, 1024
     * useUltraFixDimensionContract, 2048 seed, 4096 negativePrompt and 8192
     * negativePromptSpecified. Objects become null and flags become false. For example, i = 4 |
     * 2048 = 2052 gives a null scheduler and a null seed and keeps the other arguments. Bits 1, 2
     * and 8 are not read.
     */
    public ImageGenerationOverrides(SchedulerAlgorithm schedulerAlgorithm, Integer num, boolean z, Double d, Boolean bool, Integer num2, Integer num3, boolean z2, Long l, String str, boolean z3, int i) {
        this((i & 4) != 0 ? null : schedulerAlgorithm, (i & 16) != 0 ? null : num, (i & 32) != 0 ? false : z, (i & 64) != 0 ? null : d, (i & 128) != 0 ? null : bool, (i & 256) != 0 ? null : num2, (i & 512) != 0 ? null : num3, (i & 1024) != 0 ? false : z2, (i & 2048) != 0 ? null : l, (i & 4096) != 0 ? null : str, (i & 8192) == 0 ? z3 : false);
    }
}
