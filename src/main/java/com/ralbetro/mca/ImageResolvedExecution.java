/*
 * Holds the settings one image generation run settled on, as a value whose public fields are all
 * final: profile identity and revision, model fingerprint, engine, scheduler, prediction type,
 * step and execution counts, guidance settings, tokenizer, embedding and VAE settings, output
 * size, seed, graph name and a fallback flag. An instance is built once through the constructor,
 * or derived with copyWith, and no field changes afterwards. equals and hashCode both cover all 23
 * fields, so two executions match only when every setting matches. toString lists the fields in
 * declaration order.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import hashing.HashUtils;

public final class ImageResolvedExecution {

    public final String profileId;

    public final int profileRevision;

    public final String modelFingerprint;

    public final EngineType runtime;

    public final SchedulerAlgorithm scheduler;

    public final PredictionType predictionType;

    public final int steps;

    public final int timetableCount;

    public final int unetExecutionCount;

    public final double cfgScale;

    public final boolean useCfg;

    public final boolean unconditionalBranch;

    public final TokenizerBackend tokenizerBackend;

    public final int tokenCount;

    public final boolean promptWeightingSupported;

    public final DiskDataType embeddingDiskDataType;

    public final ScalingLocation vaeScalingLocation;

    public final double vaeScalingFactor;

    public final int width;

    public final int height;

    public final long seed;

    public final String graphName;

    public final boolean fallback;

    /**
     * Parameters follow field order, and copyWith depends on that order. Several neighbouring
     * parameters are plain ints (steps, timetableCount, unetExecutionCount, and later tokenCount,
     * width and height), so reordering them would still compile but would silently put values into
     * the wrong fields.
     */
    public ImageResolvedExecution(String profileId, int profileRevision, String modelFingerprint, EngineType runtime, SchedulerAlgorithm scheduler, PredictionType predictionType, int steps, int timetableCount, int unetExecutionCount, double cfgScale, boolean useCfg, boolean unconditionalBranch, TokenizerBackend tokenizerBackend, int tokenCount, boolean promptWeightingSupported, DiskDataType embeddingDiskDataType, ScalingLocation vaeScalingLocation, double vaeScalingFactor, int width, int height, long seed, String graphName, boolean fallback) {
        super();
        // Each of the nine reference-typed parameters is passed with its name to ee.l_2.i before
        // any field is assigned; primitive parameters skip this step.
        ee.l_2.i("profileId", profileId);
        ee.l_2.i("modelFingerprint", modelFingerprint);
        ee.l_2.i("runtime", runtime);
        ee.l_2.i("scheduler", scheduler);
        ee.l_2.i("predictionType", predictionType);
        ee.l_2.i("tokenizerBackend", tokenizerBackend);
        ee.l_2.i("embeddingDiskDataType", embeddingDiskDataType);
        ee.l_2.i("vaeScalingLocation", vaeScalingLocation);
        ee.l_2.i("graphName", graphName);
        this.profileId = profileId;
        this.profileRevision = profileRevision;
        this.modelFingerprint = modelFingerprint;
        this.runtime = runtime;
        this.scheduler = scheduler;
        this.predictionType = predictionType;
        this.steps = steps;
        this.timetableCount = timetableCount;
        this.unetExecutionCount = unetExecutionCount;
        this.cfgScale = cfgScale;
        this.useCfg = useCfg;
        this.unconditionalBranch = unconditionalBranch;
        this.tokenizerBackend = tokenizerBackend;
        this.tokenCount = tokenCount;
        this.promptWeightingSupported = promptWeightingSupported;
        this.embeddingDiskDataType = embeddingDiskDataType;
        this.vaeScalingLocation = vaeScalingLocation;
        this.vaeScalingFactor = vaeScalingFactor;
        this.width = width;
        this.height = height;
        this.seed = seed;
        this.graphName = graphName;
        this.fallback = fallback;
    }

    // Copies the execution, replacing only the timetable and UNet execution counts.
    public static ImageResolvedExecution copyWith(ImageResolvedExecution source, int timetableCount, int unetExecutionCount) {
        // Every other argument is read from source in constructor order. For example, copyWith(e,
        // e.timetableCount, e.unetExecutionCount) gives an instance that equals e and has the same
        // hash code. A null source throws NullPointerException on the first field read.
        return new ImageResolvedExecution(source.profileId, source.profileRevision, source.modelFingerprint, source.runtime, source.scheduler, source.predictionType, source.steps, timetableCount, unetExecutionCount, source.cfgScale, source.useCfg, source.unconditionalBranch, source.tokenizerBackend, source.tokenCount, source.promptWeightingSupported, source.embeddingDiskDataType, source.vaeScalingLocation, source.vaeScalingFactor, source.width, source.height, source.seed, source.graphName, source.fallback);
    }

    /**
     * Only these three fields have accessor methods; callers read the others directly through
     * their public final fields.
     */
    public final PredictionType getPredictionType() {
        return this.predictionType;
    }

    public final int getTimetableCount() {
        return this.timetableCount;
    }

    public final boolean getUseCfg() {
        return this.useCfg;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageResolvedExecution)) {
            return false;
        }
        ImageResolvedExecution imageResolvedExecution = (ImageResolvedExecution) other;
        // profileId, modelFingerprint and graphName go through ee.l_2.e. The other reference
        // fields, such as runtime and scheduler, are compared by identity with != instead.
        if (!ee.l_2.e(this.profileId, imageResolvedExecution.profileId)) {
            return false;
        }
        if (this.profileRevision != imageResolvedExecution.profileRevision) {
            return false;
        }
        if (!ee.l_2.e(this.modelFingerprint, imageResolvedExecution.modelFingerprint)) {
            return false;
        }
        if (this.runtime != imageResolvedExecution.runtime) {
            return false;
        }
        if (this.scheduler != imageResolvedExecution.scheduler) {
            return false;
        }
        if (this.predictionType != imageResolvedExecution.predictionType) {
            return false;
        }
        if (this.steps != imageResolvedExecution.steps) {
            return false;
        }
        if (this.timetableCount != imageResolvedExecution.timetableCount) {
            return false;
        }
        if (this.unetExecutionCount != imageResolvedExecution.unetExecutionCount) {
            return false;
        }
        // Double.compare rather than == treats NaN as equal to NaN and tells 0.0 from -0.0. So a
        // cfgScale of 0.0 against -0.0 makes two executions unequal, and so does the same pair in
        // vaeScalingFactor.
        if (Double.compare(this.cfgScale, imageResolvedExecution.cfgScale) != 0) {
            return false;
        }
        if (this.useCfg != imageResolvedExecution.useCfg) {
            return false;
        }
        if (this.unconditionalBranch != imageResolvedExecution.unconditionalBranch) {
            return false;
        }
        if (this.tokenizerBackend != imageResolvedExecution.tokenizerBackend) {
            return false;
        }
        if (this.tokenCount != imageResolvedExecution.tokenCount) {
            return false;
        }
        if (this.promptWeightingSupported != imageResolvedExecution.promptWeightingSupported) {
            return false;
        }
        if (this.embeddingDiskDataType != imageResolvedExecution.embeddingDiskDataType) {
            return false;
        }
        if (this.vaeScalingLocation != imageResolvedExecution.vaeScalingLocation) {
            return false;
        }
        if (Double.compare(this.vaeScalingFactor, imageResolvedExecution.vaeScalingFactor) != 0) {
            return false;
        }
        if (this.width != imageResolvedExecution.width) {
            return false;
        }
        if (this.height != imageResolvedExecution.height) {
            return false;
        }
        if (this.seed != imageResolvedExecution.seed) {
            return false;
        }
        if (!ee.l_2.e(this.graphName, imageResolvedExecution.graphName)) {
            return false;
        }
        // The fallback comparison is the last check, and its result is returned directly.
        return this.fallback == imageResolvedExecution.fallback;
    }

    @Override
    public final int hashCode() {
        // The running value starts from profileId's hash times 31, and each later field is folded
        // in with multiplier 31 in equals order. profileId, runtime, scheduler, predictionType,
        // tokenizerBackend, embeddingDiskDataType and vaeScalingLocation have hashCode called
        // directly, so a null in any of them throws here.
        int result = this.profileId.hashCode() * 31;
        result = HashUtils.hashString(ComposeUtilsKt.hashCombine(this.profileRevision, result, 31), 31, this.modelFingerprint);
        // Object fields fold in as (field hash + running value) * 31. For example, a running value
        // of 10 and a runtime hash of 2 give (2 + 10) * 31 = 372.
        result = (this.runtime.hashCode() + result) * 31;
        result = (this.scheduler.hashCode() + result) * 31;
        result = (this.predictionType.hashCode() + result) * 31;
        result = ComposeUtilsKt.hashCombine(this.steps, result, 31);
        result = ComposeUtilsKt.hashCombine(this.timetableCount, result, 31);
        result = ComposeUtilsKt.hashCombine(this.unetExecutionCount, result, 31);
        // cfgScale, useCfg and unconditionalBranch are folded in one nested expression; the
        // innermost call runs first, which keeps the fields in equals order.
        result = HashUtils.hashBoolean(HashUtils.hashBoolean(StringFormatter.hashCombineDouble(this.cfgScale, result, 31), 31, this.useCfg), 31, this.unconditionalBranch);
        result = (this.tokenizerBackend.hashCode() + result) * 31;
        result = HashUtils.hashBoolean(ComposeUtilsKt.hashCombine(this.tokenCount, result, 31), 31, this.promptWeightingSupported);
        result = (this.embeddingDiskDataType.hashCode() + result) * 31;
        result = (this.vaeScalingLocation.hashCode() + result) * 31;
        result = StringFormatter.hashCombineDouble(this.vaeScalingFactor, result, 31);
        result = ComposeUtilsKt.hashCombine(this.width, result, 31);
        result = ComposeUtilsKt.hashCombine(this.height, result, 31);
        result = HashUtils.hashString(HashUtils.hashLong(this.seed, result, 31), 31, this.graphName);
        // fallback is added without a further multiply, which ends the chain. Any field added here
        // must also be compared in equals, or equal executions could hash differently.
        return Boolean.hashCode(this.fallback) + result;
    }

    @Override
    public final String toString() {
        // StringFormatter.formatHeader builds the prefix from the revision, profileId and the
        // first labels, up to the modelFingerprint label. The remaining fields are concatenated in
        // declaration order, and null-capable strings print as "null".
        return StringFormatter.formatHeader(this.profileRevision, "ImageResolvedExecution(profileId=", this.profileId, ", profileRevision=", ", modelFingerprint=") + this.modelFingerprint + ", runtime=" + this.runtime + ", scheduler=" + this.scheduler + ", predictionType=" + this.predictionType + ", steps=" + this.steps + ", timetableCount=" + this.timetableCount + ", unetExecutionCount=" + this.unetExecutionCount + ", cfgScale=" + this.cfgScale + ", useCfg=" + this.useCfg + ", unconditionalBranch=" + this.unconditionalBranch + ", tokenizerBackend=" + this.tokenizerBackend + ", tokenCount=" + this.tokenCount + ", promptWeightingSupported=" + this.promptWeightingSupported + ", embeddingDiskDataType=" + this.embeddingDiskDataType + ", vaeScalingLocation=" + this.vaeScalingLocation + ", vaeScalingFactor=" + this.vaeScalingFactor + ", width=" + this.width + ", height=" + this.height + ", seed=" + this.seed + ", graphName=" + this.graphName + ", fallback=" + this.fallback + ")";
    }
}
