/*
 * An immutable value holding thirty-two fields about one generation run: three flags, source and
 * target sizes, fit and crop values, tile size and overlap, step counts, and four StageEvidence
 * values, followed by compute counters and checksum strings. The constructor stores the values
 * without checks. The class supplies a field-by-field equals, a 31-based hashCode over the same
 * fields in the same order, and a labelled toString. Because equals covers every field, two
 * records match only when every count, size, flag and checksum agrees.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import ee.Intrinsics;
import hashing.HashUtils;
import pointer.icon.StringBuilderUtils;
import app.metadata.MetadataUtils;
import app.runtime3.StringFormatter;
import app.tasks.Formatter;

public final class UltraFixEvidence {
    /**
     * This is the seed of the hash chain, hashed first through Long.hashCode.
     */
    public final long version;
    /**
     * The three flags are independent, and nothing here stops a record from being both completed
     * and cancelled.
     */
    public final boolean generationCompleted;
    public final boolean cancelled;
    public final boolean previewPublished;
    /**
     * Sizes and offsets are longs stored without range checks, and nothing ties the target or
     * resized sizes to the source sizes.
     */
    public final long sourceWidth;
    public final long sourceHeight;
    public final long targetWidth;
    public final long targetHeight;
    /**
     * sourceFit, sampleMethod and nativeScheduler are plain strings, so they match only on exact
     * text.
     */
    public final String sourceFit;
    public final long sourceResizedWidth;
    public final long sourceResizedHeight;
    public final long sourceCropLeft;
    public final long sourceCropTop;
    public final long tileSize;
    /**
     * This is the only floating-point field.
     */
    public final double overlap;
    /**
     * The step counts are stored as given, and no relation among the inversion, refinement and
     * denoise counts is enforced.
     */
    public final long inversionSteps;
    public final long refinementSteps;
    public final long denoiseStepCount;
    public final String sampleMethod;
    public final String nativeScheduler;
    /**
     * hashCode calls hashCode() directly on the four stage values, so each must be non-null for a
     * record to be hashed.
     */
    public final StageEvidence vaeEncode;
    public final StageEvidence ddimInversion;
    public final StageEvidence tiledUnetRefinement;
    public final StageEvidence tiledVaeDecode;
    /**
     * The counters are compared exactly, and the checksum and fingerprint strings are compared by
     * text.
     */
    public final long physicalDiffusionModelComputeCount;
    public final long qualityStepEvaluationCount;
    public final long noiseInjectionStepCount;
    public final String noiseInjectionSeedFingerprint;
    public final String noiseInjectionChecksum;
    public final long structureGuidanceStepCount;
    public final String structureGuidanceChecksum;
    /**
     * hashCode also calls this field's hashCode() directly, so a null value makes hashing throw.
     */
    public final String trajectoryNoiseChecksum;

    /**
     * Each argument maps one for one to the field in the same position. With so many adjacent
     * longs and strings, a swapped pair still compiles, so callers must match arguments by
     * position. StageEvidence references are stored as passed.
     */
    public UltraFixEvidence(
        long version,
        boolean generationCompleted,
        boolean cancelled,
        boolean previewPublished,
        long sourceWidth,
        long sourceHeight,
        long targetWidth,
        long targetHeight,
        String sourceFit,
        long sourceResizedWidth,
        long sourceResizedHeight,
        long sourceCropLeft,
        long sourceCropTop,
        long tileSize,
        double overlap,
        long inversionSteps,
        long refinementSteps,
        long denoiseStepCount,
        String sampleMethod,
        String nativeScheduler,
        StageEvidence vaeEncode,
        StageEvidence ddimInversion,
        StageEvidence tiledUnetRefinement,
        StageEvidence tiledVaeDecode,
        long physicalDiffusionModelComputeCount,
        long qualityStepEvaluationCount,
        long noiseInjectionStepCount,
        String noiseInjectionSeedFingerprint,
        String noiseInjectionChecksum,
        long structureGuidanceStepCount,
        String structureGuidanceChecksum,
        String trajectoryNoiseChecksum) {
        this.version = version;
        this.generationCompleted = generationCompleted;
        this.cancelled = cancelled;
        this.previewPublished = previewPublished;
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.sourceFit = sourceFit;
        this.sourceResizedWidth = sourceResizedWidth;
        this.sourceResizedHeight = sourceResizedHeight;
        this.sourceCropLeft = sourceCropLeft;
        this.sourceCropTop = sourceCropTop;
        this.tileSize = tileSize;
        this.overlap = overlap;
        this.inversionSteps = inversionSteps;
        this.refinementSteps = refinementSteps;
        this.denoiseStepCount = denoiseStepCount;
        this.sampleMethod = sampleMethod;
        this.nativeScheduler = nativeScheduler;
        this.vaeEncode = vaeEncode;
        this.ddimInversion = ddimInversion;
        this.tiledUnetRefinement = tiledUnetRefinement;
        this.tiledVaeDecode = tiledVaeDecode;
        this.physicalDiffusionModelComputeCount = physicalDiffusionModelComputeCount;
        this.qualityStepEvaluationCount = qualityStepEvaluationCount;
        this.noiseInjectionStepCount = noiseInjectionStepCount;
        this.noiseInjectionSeedFingerprint = noiseInjectionSeedFingerprint;
        this.noiseInjectionChecksum = noiseInjectionChecksum;
        this.structureGuidanceStepCount = structureGuidanceStepCount;
        this.structureGuidanceChecksum = structureGuidanceChecksum;
        this.trajectoryNoiseChecksum = trajectoryNoiseChecksum;
    }

    /**
     * Checks the fields in declaration order and returns at the first mismatch. Longs and booleans
     * use !=, strings and stage values use Intrinsics.areEqual, and overlap uses Double.compare.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UltraFixEvidence)) {
            return false;
        }
        UltraFixEvidence evidence = (UltraFixEvidence) other;
        if (this.version != evidence.version) {
            return false;
        }
        if (this.generationCompleted != evidence.generationCompleted) {
            return false;
        }
        if (this.cancelled != evidence.cancelled) {
            return false;
        }
        if (this.previewPublished != evidence.previewPublished) {
            return false;
        }
        if (this.sourceWidth != evidence.sourceWidth) {
            return false;
        }
        if (this.sourceHeight != evidence.sourceHeight) {
            return false;
        }
        if (this.targetWidth != evidence.targetWidth) {
            return false;
        }
        if (this.targetHeight != evidence.targetHeight) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceFit, evidence.sourceFit)) {
            return false;
        }
        if (this.sourceResizedWidth != evidence.sourceResizedWidth) {
            return false;
        }
        if (this.sourceResizedHeight != evidence.sourceResizedHeight) {
            return false;
        }
        if (this.sourceCropLeft != evidence.sourceCropLeft) {
            return false;
        }
        if (this.sourceCropTop != evidence.sourceCropTop) {
            return false;
        }
        if (this.tileSize != evidence.tileSize) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. So overlap 0.0
        // against -0.0 returns false here, even though 0.0 == -0.0 is true in Java.
        if (Double.compare(this.overlap, evidence.overlap) != 0) {
            return false;
        }
        if (this.inversionSteps != evidence.inversionSteps) {
            return false;
        }
        if (this.refinementSteps != evidence.refinementSteps) {
            return false;
        }
        if (this.denoiseStepCount != evidence.denoiseStepCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sampleMethod, evidence.sampleMethod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nativeScheduler, evidence.nativeScheduler)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vaeEncode, evidence.vaeEncode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ddimInversion, evidence.ddimInversion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tiledUnetRefinement, evidence.tiledUnetRefinement)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tiledVaeDecode, evidence.tiledVaeDecode)) {
            return false;
        }
        if (this.physicalDiffusionModelComputeCount != evidence.physicalDiffusionModelComputeCount) {
            return false;
        }
        if (this.qualityStepEvaluationCount != evidence.qualityStepEvaluationCount) {
            return false;
        }
        if (this.noiseInjectionStepCount != evidence.noiseInjectionStepCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noiseInjectionSeedFingerprint, evidence.noiseInjectionSeedFingerprint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noiseInjectionChecksum, evidence.noiseInjectionChecksum)) {
            return false;
        }
        if (this.structureGuidanceStepCount != evidence.structureGuidanceStepCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.structureGuidanceChecksum, evidence.structureGuidanceChecksum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trajectoryNoiseChecksum, evidence.trajectoryNoiseChecksum)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from Long.hashCode(version) * 31 and folds each later field with multiplier 31; for
     * version 1 the seed is 1 * 31 = 31 before the three booleans are folded in. The helpers take
     * their arguments in different orders: the value comes first for hashLong and hashDouble, and
     * the accumulator comes first for hashString and hashBoolean. Check each call when adding a
     * field.
     */
    @Override
    public final int hashCode() {
        int hash = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(Long.hashCode(this.version) * 31, 31, this.generationCompleted), 31, this.cancelled), 31, this.previewPublished);
        hash = HashUtils.hashLong(this.sourceWidth, hash, 31);
        hash = HashUtils.hashLong(this.sourceHeight, hash, 31);
        hash = HashUtils.hashLong(this.targetWidth, hash, 31);
        hash = HashUtils.hashString(HashUtils.hashLong(this.targetHeight, hash, 31), 31, this.sourceFit);
        hash = HashUtils.hashLong(this.sourceResizedWidth, hash, 31);
        hash = HashUtils.hashLong(this.sourceResizedHeight, hash, 31);
        hash = HashUtils.hashLong(this.sourceCropLeft, hash, 31);
        hash = HashUtils.hashLong(this.sourceCropTop, hash, 31);
        hash = HashUtils.hashLong(this.tileSize, hash, 31);
        hash = StringFormatter.hashDouble(this.overlap, hash, 31);
        hash = HashUtils.hashLong(this.inversionSteps, hash, 31);
        hash = HashUtils.hashLong(this.refinementSteps, hash, 31);
        hash = HashUtils.hashString(HashUtils.hashString(HashUtils.hashLong(this.denoiseStepCount, hash, 31), 31, this.sampleMethod), 31, this.nativeScheduler);
        // Stage values are folded inline as (fieldHash + acc) * 31 and throw NullPointerException
        // when null.
        hash = (this.vaeEncode.hashCode() + hash) * 31;
        hash = (this.ddimInversion.hashCode() + hash) * 31;
        hash = (this.tiledUnetRefinement.hashCode() + hash) * 31;
        hash = (this.tiledVaeDecode.hashCode() + hash) * 31;
        hash = HashUtils.hashLong(this.physicalDiffusionModelComputeCount, hash, 31);
        hash = HashUtils.hashLong(this.qualityStepEvaluationCount, hash, 31);
        hash = HashUtils.hashString(HashUtils.hashString(HashUtils.hashLong(this.noiseInjectionStepCount, hash, 31), 31, this.noiseInjectionSeedFingerprint), 31, this.noiseInjectionChecksum);
        hash = HashUtils.hashString(HashUtils.hashLong(this.structureGuidanceStepCount, hash, 31), 31, this.structureGuidanceChecksum);
        // The last field is added without a trailing multiply, so the result is acc +
        // trajectoryNoiseChecksum.hashCode().
        return this.trajectoryNoiseChecksum.hashCode() + hash;
    }

    /**
     * Builds UltraFixEvidence(version=..., ..., trajectoryNoiseChecksum=...) in field order.
     * Judging by the labels passed, most helpers write a label and a value followed by the next
     * field's label, and the following call supplies that field's value. For example,
     * appendLongField(sourceWidth, ...) and the next append yield ", sourceWidth=W,
     * sourceHeight=H".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UltraFixEvidence(version=");
        sb.append(this.version);
        sb.append(", generationCompleted=");
        sb.append(this.generationCompleted);
        // Both the cancelled and previewPublished labels and values are passed here, so no
        // separate append follows.
        MetadataUtils.appendBooleans(", cancelled=", ", previewPublished=", sb, this.cancelled, this.previewPublished);
        Formatter.appendLongField(this.sourceWidth, ", sourceWidth=", ", sourceHeight=", sb);
        sb.append(this.sourceHeight);
        Formatter.appendLongField(this.targetWidth, ", targetWidth=", ", targetHeight=", sb);
        // targetHeight's label was already written by the previous call, so this call supplies its
        // value and then the sourceFit label and value.
        ComposeUtilsKt.appendLongAndString(this.targetHeight, ", sourceFit=", this.sourceFit, sb);
        Formatter.appendLongField(this.sourceResizedWidth, ", sourceResizedWidth=", ", sourceResizedHeight=", sb);
        sb.append(this.sourceResizedHeight);
        Formatter.appendLongField(this.sourceCropLeft, ", sourceCropLeft=", ", sourceCropTop=", sb);
        sb.append(this.sourceCropTop);
        Formatter.appendLongField(this.tileSize, ", tileSize=", ", overlap=", sb);
        sb.append(this.overlap);
        Formatter.appendLongField(this.inversionSteps, ", inversionSteps=", ", refinementSteps=", sb);
        sb.append(this.refinementSteps);
        Formatter.appendLongField(this.denoiseStepCount, ", denoiseStepCount=", ", sampleMethod=", sb);
        // Receives sampleMethod, the nativeScheduler label and value, and the vaeEncode label that
        // the next line fills in.
        StringBuilderUtils.appendStringPair(sb, this.sampleMethod, ", nativeScheduler=", this.nativeScheduler, ", vaeEncode=");
        sb.append(this.vaeEncode);
        sb.append(", ddimInversion=");
        sb.append(this.ddimInversion);
        sb.append(", tiledUnetRefinement=");
        sb.append(this.tiledUnetRefinement);
        sb.append(", tiledVaeDecode=");
        sb.append(this.tiledVaeDecode);
        sb.append(", physicalDiffusionModelComputeCount=");
        sb.append(this.physicalDiffusionModelComputeCount);
        Formatter.appendLongField(this.qualityStepEvaluationCount, ", qualityStepEvaluationCount=", ", noiseInjectionStepCount=", sb);
        ComposeUtilsKt.appendLongAndString(this.noiseInjectionStepCount, ", noiseInjectionSeedFingerprint=", this.noiseInjectionSeedFingerprint, sb);
        // Receives the noiseInjectionChecksum label and value and the structureGuidanceStepCount
        // label; the next call writes that count's value.
        HashUtils.appendStringField(sb, ", noiseInjectionChecksum=", this.noiseInjectionChecksum, ", structureGuidanceStepCount=");
        ComposeUtilsKt.appendLongAndString(this.structureGuidanceStepCount, ", structureGuidanceChecksum=", this.structureGuidanceChecksum, sb);
        // Appends the final label, value and closing parenthesis and returns the finished string,
        // so nothing can be appended after this call.
        return HashUtils.appendStringAndBuild(sb, ", trajectoryNoiseChecksum=", this.trajectoryNoiseChecksum, ")");
    }
}
