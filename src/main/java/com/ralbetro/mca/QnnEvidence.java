/*
 * Holds 42 final values about a generation run: source and target sizes, resize and crop, a tile
 * plan, step counts, four QnnStageEvidence stages, graph execution counts, noise and guidance
 * checksums, and the output hash, size and commit flag. Every value is set once in the
 * constructor, and the class adds no behaviour beyond value equality, hashing and text. equals,
 * hashCode and toString each walk all 42 fields in constructor order. A field that is added or
 * removed must therefore be handled in all three, or equal objects could hash differently or print
 * incompletely.
 */
package com.ralbetro.mca;

import appending.BooleanAppender;
import builders.LongAppender;
import app.tasks.Formatter;
import app.runtime3.StringFormatter;
import hashing.HashUtils;
import pointer.icon.StringBuilderUtils;
import textutil.TextAppender;

public final class QnnEvidence {
    /**
     * The declaration order here differs from the constructor, which starts with version. equals,
     * hashCode and toString follow the constructor order, so their output does not match the order
     * of this list.
     */
    public final long targetWidth;
    public final long targetHeight;
    public final String sourceFit;
    public final long sourceResizedWidth;
    public final long sourceResizedHeight;
    public final long sourceCropLeft;
    public final long sourceCropTop;
    public final long tileSize;
    /**
     * overlap is the only double. equals compares it with Double.compare, and hashCode mixes it
     * through StringFormatter.mixDouble rather than a HashUtils method.
     */
    public final double overlap;
    public final long tileCount;
    public final String tilePlanSha256;
    public final long inversionSteps;
    public final long denoiseStepCount;
    /**
     * hashCode calls hashCode directly on the four QnnStageEvidence fields (vaeEncode,
     * ddimInversion, tiledUnetRefinement and tiledVaeDecode). Each must therefore be non-null
     * whenever the object is hashed, because a null stage makes hashCode throw
     * NullPointerException.
     */
    public final QnnStageEvidence tiledUnetRefinement;
    public final QnnStageEvidence tiledVaeDecode;
    public final long encoderGraphExecutionCount;
    public final long inversionPositiveGraphExecutionCount;
    public final long refinementPositiveGraphExecutionCount;
    public final long refinementNegativeGraphExecutionCount;
    public final long decoderGraphExecutionCount;
    public final long physicalDiffusionModelComputeCount;
    public final long qualityStepEvaluationCount;
    public final long noiseInjectionStepCount;
    public final String noiseInjectionSeedFingerprint;
    public final long structureGuidanceStepCount;
    public final String trajectoryNoiseChecksum;
    public final long outputBytes;
    public final long version;
    public final boolean cancelled;
    public final long sourceWidth;
    public final boolean generationCompleted;
    public final String outputSha256;
    public final long sourceHeight;
    public final boolean outputAtomicCommit;
    public final long refinementSteps;
    public final String sampleMethod;
    public final String noiseInjectionChecksum;
    public final String structureGuidanceChecksum;
    public final boolean previewPublished;
    public final QnnStageEvidence ddimInversion;
    public final QnnStageEvidence vaeEncode;
    public final String nativeScheduler;

    /**
     * Arguments are stored exactly as given, with no range or null checks. Many neighbours share a
     * type, such as sourceWidth and sourceHeight or the five graph execution counts, so passing
     * two of them swapped still compiles and only shows up as a wrong field value.
     */
    public QnnEvidence(long version, boolean generationCompleted, boolean cancelled, boolean previewPublished, long sourceWidth, long sourceHeight, long targetWidth, long targetHeight, String sourceFit, long sourceResizedWidth, long sourceResizedHeight, long sourceCropLeft, long sourceCropTop, long tileSize, double overlap, long tileCount, String tilePlanSha256, long inversionSteps, long refinementSteps, long denoiseStepCount, String sampleMethod, String nativeScheduler, QnnStageEvidence vaeEncode, QnnStageEvidence ddimInversion, QnnStageEvidence tiledUnetRefinement, QnnStageEvidence tiledVaeDecode, long encoderGraphExecutionCount, long inversionPositiveGraphExecutionCount, long refinementPositiveGraphExecutionCount, long refinementNegativeGraphExecutionCount, long decoderGraphExecutionCount, long physicalDiffusionModelComputeCount, long qualityStepEvaluationCount, long noiseInjectionStepCount, String noiseInjectionSeedFingerprint, String noiseInjectionChecksum, long structureGuidanceStepCount, String structureGuidanceChecksum, String trajectoryNoiseChecksum, String outputSha256, long outputBytes, boolean outputAtomicCommit) {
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
        this.tileCount = tileCount;
        this.tilePlanSha256 = tilePlanSha256;
        this.inversionSteps = inversionSteps;
        this.refinementSteps = refinementSteps;
        this.denoiseStepCount = denoiseStepCount;
        this.sampleMethod = sampleMethod;
        this.nativeScheduler = nativeScheduler;
        this.vaeEncode = vaeEncode;
        this.ddimInversion = ddimInversion;
        this.tiledUnetRefinement = tiledUnetRefinement;
        this.tiledVaeDecode = tiledVaeDecode;
        this.encoderGraphExecutionCount = encoderGraphExecutionCount;
        this.inversionPositiveGraphExecutionCount = inversionPositiveGraphExecutionCount;
        this.refinementPositiveGraphExecutionCount = refinementPositiveGraphExecutionCount;
        this.refinementNegativeGraphExecutionCount = refinementNegativeGraphExecutionCount;
        this.decoderGraphExecutionCount = decoderGraphExecutionCount;
        this.physicalDiffusionModelComputeCount = physicalDiffusionModelComputeCount;
        this.qualityStepEvaluationCount = qualityStepEvaluationCount;
        this.noiseInjectionStepCount = noiseInjectionStepCount;
        this.noiseInjectionSeedFingerprint = noiseInjectionSeedFingerprint;
        this.noiseInjectionChecksum = noiseInjectionChecksum;
        this.structureGuidanceStepCount = structureGuidanceStepCount;
        this.structureGuidanceChecksum = structureGuidanceChecksum;
        this.trajectoryNoiseChecksum = trajectoryNoiseChecksum;
        this.outputSha256 = outputSha256;
        this.outputBytes = outputBytes;
        this.outputAtomicCommit = outputAtomicCommit;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns true before any field is read. instanceof returns false for
        // null and for any other class, and because the class is final no subclass can make the
        // comparison one-sided.
        if (this == other) {
            return true;
        }
        if (!(other instanceof QnnEvidence)) {
            return false;
        }
        QnnEvidence qnnEvidence = (QnnEvidence) other;
        // Fields are checked in constructor order, and the first difference returns false. longs
        // and booleans are compared with !=, while the String and QnnStageEvidence fields go
        // through ee.l_2.e.
        if (this.version != qnnEvidence.version) {
            return false;
        }
        if (this.generationCompleted != qnnEvidence.generationCompleted) {
            return false;
        }
        if (this.cancelled != qnnEvidence.cancelled) {
            return false;
        }
        if (this.previewPublished != qnnEvidence.previewPublished) {
            return false;
        }
        if (this.sourceWidth != qnnEvidence.sourceWidth) {
            return false;
        }
        if (this.sourceHeight != qnnEvidence.sourceHeight) {
            return false;
        }
        if (this.targetWidth != qnnEvidence.targetWidth) {
            return false;
        }
        if (this.targetHeight != qnnEvidence.targetHeight) {
            return false;
        }
        if (!ee.l_2.e(this.sourceFit, qnnEvidence.sourceFit)) {
            return false;
        }
        if (this.sourceResizedWidth != qnnEvidence.sourceResizedWidth) {
            return false;
        }
        if (this.sourceResizedHeight != qnnEvidence.sourceResizedHeight) {
            return false;
        }
        if (this.sourceCropLeft != qnnEvidence.sourceCropLeft) {
            return false;
        }
        if (this.sourceCropTop != qnnEvidence.sourceCropTop) {
            return false;
        }
        if (this.tileSize != qnnEvidence.tileSize) {
            return false;
        }
        // Double.compare treats two NaN overlaps as equal and 0.0 and -0.0 as different; a plain
        // != would make an object with a NaN overlap unequal to itself.
        if (Double.compare(this.overlap, qnnEvidence.overlap) != 0) {
            return false;
        }
        if (this.tileCount != qnnEvidence.tileCount) {
            return false;
        }
        if (!ee.l_2.e(this.tilePlanSha256, qnnEvidence.tilePlanSha256)) {
            return false;
        }
        if (this.inversionSteps != qnnEvidence.inversionSteps) {
            return false;
        }
        if (this.refinementSteps != qnnEvidence.refinementSteps) {
            return false;
        }
        if (this.denoiseStepCount != qnnEvidence.denoiseStepCount) {
            return false;
        }
        if (!ee.l_2.e(this.sampleMethod, qnnEvidence.sampleMethod)) {
            return false;
        }
        if (!ee.l_2.e(this.nativeScheduler, qnnEvidence.nativeScheduler)) {
            return false;
        }
        if (!ee.l_2.e(this.vaeEncode, qnnEvidence.vaeEncode)) {
            return false;
        }
        if (!ee.l_2.e(this.ddimInversion, qnnEvidence.ddimInversion)) {
            return false;
        }
        if (!ee.l_2.e(this.tiledUnetRefinement, qnnEvidence.tiledUnetRefinement)) {
            return false;
        }
        if (!ee.l_2.e(this.tiledVaeDecode, qnnEvidence.tiledVaeDecode)) {
            return false;
        }
        if (this.encoderGraphExecutionCount != qnnEvidence.encoderGraphExecutionCount) {
            return false;
        }
        if (this.inversionPositiveGraphExecutionCount != qnnEvidence.inversionPositiveGraphExecutionCount) {
            return false;
        }
        if (this.refinementPositiveGraphExecutionCount != qnnEvidence.refinementPositiveGraphExecutionCount) {
            return false;
        }
        if (this.refinementNegativeGraphExecutionCount != qnnEvidence.refinementNegativeGraphExecutionCount) {
            return false;
        }
        if (this.decoderGraphExecutionCount != qnnEvidence.decoderGraphExecutionCount) {
            return false;
        }
        if (this.physicalDiffusionModelComputeCount != qnnEvidence.physicalDiffusionModelComputeCount) {
            return false;
        }
        if (this.qualityStepEvaluationCount != qnnEvidence.qualityStepEvaluationCount) {
            return false;
        }
        if (this.noiseInjectionStepCount != qnnEvidence.noiseInjectionStepCount) {
            return false;
        }
        if (!ee.l_2.e(this.noiseInjectionSeedFingerprint, qnnEvidence.noiseInjectionSeedFingerprint)) {
            return false;
        }
        if (!ee.l_2.e(this.noiseInjectionChecksum, qnnEvidence.noiseInjectionChecksum)) {
            return false;
        }
        if (this.structureGuidanceStepCount != qnnEvidence.structureGuidanceStepCount) {
            return false;
        }
        if (!ee.l_2.e(this.structureGuidanceChecksum, qnnEvidence.structureGuidanceChecksum)) {
            return false;
        }
        if (!ee.l_2.e(this.trajectoryNoiseChecksum, qnnEvidence.trajectoryNoiseChecksum)) {
            return false;
        }
        if (!ee.l_2.e(this.outputSha256, qnnEvidence.outputSha256)) {
            return false;
        }
        // The last two fields are combined in one return, so true needs both outputBytes and
        // outputAtomicCommit to match.
        return this.outputBytes == qnnEvidence.outputBytes && this.outputAtomicCommit == qnnEvidence.outputAtomicCommit;
    }

    @Override
    public final int hashCode() {
        // The seed is Long.hashCode(version) * 31, for example 31 when version is 1. Each mix
        // helper then takes the running result, the multiplier 31 and the next field, in
        // constructor order.
        int result = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(Long.hashCode(this.version) * 31, 31, this.generationCompleted), 31, this.cancelled), 31, this.previewPublished);
        result = HashUtils.mixLong(this.sourceWidth, result, 31);
        result = HashUtils.mixLong(this.sourceHeight, result, 31);
        result = HashUtils.mixLong(this.targetWidth, result, 31);
        // Nested calls run innermost first, so targetHeight is mixed before sourceFit. Unwinding
        // any nest must keep that order, or the same object would hash to a different value.
        result = HashUtils.mixString(HashUtils.mixLong(this.targetHeight, result, 31), 31, this.sourceFit);
        result = HashUtils.mixLong(this.sourceResizedWidth, result, 31);
        result = HashUtils.mixLong(this.sourceResizedHeight, result, 31);
        result = HashUtils.mixLong(this.sourceCropLeft, result, 31);
        result = HashUtils.mixLong(this.sourceCropTop, result, 31);
        result = HashUtils.mixLong(this.tileSize, result, 31);
        result = StringFormatter.mixDouble(this.overlap, result, 31);
        result = HashUtils.mixString(HashUtils.mixLong(this.tileCount, result, 31), 31, this.tilePlanSha256);
        result = HashUtils.mixLong(this.inversionSteps, result, 31);
        result = HashUtils.mixLong(this.refinementSteps, result, 31);
        result = HashUtils.mixString(HashUtils.mixString(HashUtils.mixLong(this.denoiseStepCount, result, 31), 31, this.sampleMethod), 31, this.nativeScheduler);
        // Each stage hash is added to the running result and the sum is multiplied by 31, in int
        // arithmetic that wraps on overflow. For example, a result of 10 and a stage hash of 5
        // give (5 + 10) * 31 = 465.
        result = (this.vaeEncode.hashCode() + result) * 31;
        result = (this.ddimInversion.hashCode() + result) * 31;
        result = (this.tiledUnetRefinement.hashCode() + result) * 31;
        result = (this.tiledVaeDecode.hashCode() + result) * 31;
        result = HashUtils.mixLong(this.encoderGraphExecutionCount, result, 31);
        result = HashUtils.mixLong(this.inversionPositiveGraphExecutionCount, result, 31);
        result = HashUtils.mixLong(this.refinementPositiveGraphExecutionCount, result, 31);
        result = HashUtils.mixLong(this.refinementNegativeGraphExecutionCount, result, 31);
        result = HashUtils.mixLong(this.decoderGraphExecutionCount, result, 31);
        result = HashUtils.mixLong(this.physicalDiffusionModelComputeCount, result, 31);
        result = HashUtils.mixLong(this.qualityStepEvaluationCount, result, 31);
        result = HashUtils.mixString(HashUtils.mixString(HashUtils.mixLong(this.noiseInjectionStepCount, result, 31), 31, this.noiseInjectionSeedFingerprint), 31, this.noiseInjectionChecksum);
        result = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixLong(this.structureGuidanceStepCount, result, 31), 31, this.structureGuidanceChecksum), 31, this.trajectoryNoiseChecksum), 31, this.outputSha256);
        result = HashUtils.mixLong(this.outputBytes, result, 31);
        // Boolean.hashCode adds 1231 for true or 1237 for false, with no further multiply, which
        // ends the chain.
        return Boolean.hashCode(this.outputAtomicCommit) + result;
    }

    @Override
    public final String toString() {
        // The text starts with the class name and version=, then lists the fields in constructor
        // order through a mix of direct appends and helper calls.
        StringBuilder sb = new StringBuilder("QnnEvidence(version=");
        sb.append(this.version);
        sb.append(", generationCompleted=");
        sb.append(this.generationCompleted);
        // Helpers receive the labels in field order. Where a helper gets a trailing label, such as
        // ", sourceHeight=", the next statement appends that label's field, so a label moved
        // without its append breaks the pairing in the output.
        BooleanAppender.appendLabeledBooleans(", cancelled=", ", previewPublished=", sb, this.cancelled, this.previewPublished);
        Formatter.appendLabeledLong(this.sourceWidth, ", sourceWidth=", ", sourceHeight=", sb);
        sb.append(this.sourceHeight);
        Formatter.appendLabeledLong(this.targetWidth, ", targetWidth=", ", targetHeight=", sb);
        LongAppender.appendLongLabelText(this.targetHeight, ", sourceFit=", this.sourceFit, sb);
        Formatter.appendLabeledLong(this.sourceResizedWidth, ", sourceResizedWidth=", ", sourceResizedHeight=", sb);
        sb.append(this.sourceResizedHeight);
        Formatter.appendLabeledLong(this.sourceCropLeft, ", sourceCropLeft=", ", sourceCropTop=", sb);
        sb.append(this.sourceCropTop);
        Formatter.appendLabeledLong(this.tileSize, ", tileSize=", ", overlap=", sb);
        sb.append(this.overlap);
        Formatter.appendLabeledLong(this.tileCount, ", tileCount=", ", tilePlanSha256=", sb);
        // appendTextThenLong receives tilePlanSha256, whose label was left open by the line above,
        // together with the label and value for inversionSteps.
        TextAppender.appendTextThenLong(this.inversionSteps, this.tilePlanSha256, ", inversionSteps=", sb);
        Formatter.appendLabeledLong(this.refinementSteps, ", refinementSteps=", ", denoiseStepCount=", sb);
        LongAppender.appendLongLabelText(this.denoiseStepCount, ", sampleMethod=", this.sampleMethod, sb);
        sb.append(", nativeScheduler=");
        sb.append(this.nativeScheduler);
        sb.append(", vaeEncode=");
        sb.append(this.vaeEncode);
        sb.append(", ddimInversion=");
        sb.append(this.ddimInversion);
        sb.append(", tiledUnetRefinement=");
        sb.append(this.tiledUnetRefinement);
        sb.append(", tiledVaeDecode=");
        sb.append(this.tiledVaeDecode);
        sb.append(", encoderGraphExecutionCount=");
        sb.append(this.encoderGraphExecutionCount);
        Formatter.appendLabeledLong(this.inversionPositiveGraphExecutionCount, ", inversionPositiveGraphExecutionCount=", ", refinementPositiveGraphExecutionCount=", sb);
        sb.append(this.refinementPositiveGraphExecutionCount);
        Formatter.appendLabeledLong(this.refinementNegativeGraphExecutionCount, ", refinementNegativeGraphExecutionCount=", ", decoderGraphExecutionCount=", sb);
        sb.append(this.decoderGraphExecutionCount);
        Formatter.appendLabeledLong(this.physicalDiffusionModelComputeCount, ", physicalDiffusionModelComputeCount=", ", qualityStepEvaluationCount=", sb);
        sb.append(this.qualityStepEvaluationCount);
        Formatter.appendLabeledLong(this.noiseInjectionStepCount, ", noiseInjectionStepCount=", ", noiseInjectionSeedFingerprint=", sb);
        // appendAll receives an alternating run of values and labels. This call ends on the
        // structureGuidanceStepCount label, whose value is supplied by the next line.
        StringBuilderUtils.appendAll(sb, this.noiseInjectionSeedFingerprint, ", noiseInjectionChecksum=", this.noiseInjectionChecksum, ", structureGuidanceStepCount=");
        LongAppender.appendLongLabelText(this.structureGuidanceStepCount, ", structureGuidanceChecksum=", this.structureGuidanceChecksum, sb);
        StringBuilderUtils.appendAll(sb, ", trajectoryNoiseChecksum=", this.trajectoryNoiseChecksum, ", outputSha256=", this.outputSha256);
        Formatter.appendLabeledLong(this.outputBytes, ", outputBytes=", ", outputAtomicCommit=", sb);
        // appendAndClose receives ")" together with outputAtomicCommit, and the String it returns
        // is the result of toString.
        return Formatter.appendAndClose(")", sb, this.outputAtomicCommit);
    }
}
