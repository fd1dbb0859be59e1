/*
 * Immutable value holder for an image package's behavior settings: model family and variant,
 * default prompts, step count, CFG scale, scheduler, output size and a CFG switch. Every field may
 * be null and none is range-checked, so callers must handle null for each and validate ranges
 * themselves. equals, hashCode and toString cover all ten fields in declaration order.
 */
package com.ralbetro.mca;

import runtime.Intrinsics;

public final /* data */ class ImagePackageBehaviorConfig {
    public final SdxlPhase family;

    public final ModelVariant variant;

    public final String defaultPrompt;

    public final String defaultNegativePrompt;

    /**
     * Boxed numeric and boolean fields can hold null; the constructor stores them as given.
     */
    public final Integer steps;

    public final Double cfgScale;

    public final SchedulerAlgorithm scheduler;

    public final Integer width;

    public final Integer height;

    public final Boolean useCfg;

    /**
     * Accepts null for every argument and performs no checks.
     */
    public ImagePackageBehaviorConfig(SdxlPhase family, ModelVariant variant, String defaultPrompt, String defaultNegativePrompt, Integer steps, Double cfgScale, SchedulerAlgorithm scheduler, Integer width, Integer height, Boolean useCfg) {
        super();
        this.family = family;
        this.variant = variant;
        this.defaultPrompt = defaultPrompt;
        this.defaultNegativePrompt = defaultNegativePrompt;
        this.steps = steps;
        this.cfgScale = cfgScale;
        this.scheduler = scheduler;
        this.width = width;
        this.height = height;
        this.useCfg = useCfg;
    }

    /**
     * family, variant and scheduler compare by reference; the other fields go through
     * Intrinsics.areEqual.
     */
    public final boolean equals(Object arg) {
        if (this == arg) {
            return true;
        }
        if (!(arg instanceof ImagePackageBehaviorConfig)) {
            return false;
        }
        ImagePackageBehaviorConfig other = (ImagePackageBehaviorConfig) (arg);
        if (this.family != other.family) {
            return false;
        }
        if (this.variant != other.variant) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultPrompt, other.defaultPrompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultNegativePrompt, other.defaultNegativePrompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.steps, other.steps)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cfgScale, other.cfgScale)) {
            return false;
        }
        if (this.scheduler != other.scheduler) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, other.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, other.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.useCfg, other.useCfg)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with the multiplier 31, and a null field adds 0. Example: all fields null
     * gives 0 at each step, so the result is 0; only useCfg set to Boolean.TRUE gives 1231, the
     * Boolean hash of true.
     */
    public final int hashCode() {
        int v0 = 0;
        int v2 = (this.family == null ? 0 : this.family.hashCode()) * 31;
        v2 = (v2 + (this.variant == null ? 0 : this.variant.hashCode())) * 31;
        v2 = (v2 + (this.defaultPrompt == null ? 0 : this.defaultPrompt.hashCode())) * 31;
        v2 = (v2 + (this.defaultNegativePrompt == null ? 0 : this.defaultNegativePrompt.hashCode())) * 31;
        v2 = (v2 + (this.steps == null ? 0 : this.steps.hashCode())) * 31;
        v2 = (v2 + (this.cfgScale == null ? 0 : this.cfgScale.hashCode())) * 31;
        v2 = (v2 + (this.scheduler == null ? 0 : this.scheduler.hashCode())) * 31;
        v2 = (v2 + (this.width == null ? 0 : this.width.hashCode())) * 31;
        v2 = (v2 + (this.height == null ? 0 : this.height.hashCode())) * 31;
        return v2 + (this.useCfg == null ? v0 : this.useCfg.hashCode());
    }

    /**
     * Prints null fields as null, so the output shows which settings are unset.
     */
    public final String toString() {
        return "ImagePackageBehaviorConfig(family=" + this.family + ", variant=" + this.variant + ", defaultPrompt=" + this.defaultPrompt + ", defaultNegativePrompt=" + this.defaultNegativePrompt + ", steps=" + this.steps + ", cfgScale=" + this.cfgScale + ", scheduler=" + this.scheduler + ", width=" + this.width + ", height=" + this.height + ", useCfg=" + this.useCfg + ")";
    }
}
