/*
 * Immutable record of one upscale-and-refine run. It holds a version; completion, cancellation and
 * preview flags; source and target sizes with resize and crop geometry; tiling settings; step
 * counts and sampler names; four StageEvidence records; and counts plus fingerprint and checksum
 * strings for noise injection, structure guidance and trajectory noise. equals, hashCode and
 * toString walk the thirty-two fields in declaration order, so a field added to one of them must
 * be added to the constructor and the other two in the same position.
 */
package app.localapi;

import app.metadata.MetadataUtils;
import app.tasks.Formatter;
import app.chat3.ComposeUtilsKt;
import ee.l_2;
import hashing.DoubleHashing;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class UltraFixEvidence {
    /**
     * Stored as a long and compared with ==; it starts both the hash chain and the text.
     */
    public final long version;
    /**
     * The three flags are compared one by one; in hashCode they are folded in right after version
     * through HashUtils.mixBoolean.
     */
    public final boolean generationCompleted;
    public final boolean cancelled;
    public final boolean previewPublished;
    /**
     * Source and target sizes are plain longs with no range check, so zero or negative values are
     * stored as given.
     */
    public final long sourceWidth;
    public final long sourceHeight;
    public final long targetWidth;
    public final long targetHeight;
    /**
     * sourceFit is the only string among the geometry fields and is compared through l_2.e.
     */
    public final String sourceFit;
    /**
     * Resized size and crop offsets are stored independently; nothing here ties them to the source
     * or target sizes.
     */
    public final long sourceResizedWidth;
    public final long sourceResizedHeight;
    public final long sourceCropLeft;
    public final long sourceCropTop;
    public final long tileSize;
    /**
     * overlap is the only double. equals uses Double.compare, so two NaN values count as equal
     * while 0.0 and -0.0 do not, and hashCode routes it through DoubleHashing.mixDouble.
     */
    public final double overlap;
    public final long inversionSteps;
    public final long refinementSteps;
    public final long denoiseStepCount;
    public final String sampleMethod;
    public final String nativeScheduler;
    /**
     * The four stage records are compared with l_2.e but hashed by calling their hashCode
     * directly, so hashing needs all four to be non-null.
     */
    public final StageEvidence vaeEncode;
    public final StageEvidence ddimInversion;
    public final StageEvidence tiledUnetRefinement;
    public final StageEvidence tiledVaeDecode;
    /**
     * The compute and quality-evaluation counts sit between the stage records and the
     * noise-injection group, in the same position in equals, hashCode and toString.
     */
    public final long physicalDiffusionModelComputeCount;
    public final long qualityStepEvaluationCount;
    /**
     * noiseInjectionStepCount and structureGuidanceStepCount are each followed by their string
     * fields, and hashCode and toString handle each count in the same call chain as the strings
     * that follow it.
     */
    public final long noiseInjectionStepCount;
    public final String noiseInjectionSeedFingerprint;
    public final String noiseInjectionChecksum;
    public final long structureGuidanceStepCount;
    public final String structureGuidanceChecksum;
    public final String trajectoryNoiseChecksum;

    /**
     * Assigns all thirty-two arguments to the fields of the same names in the same order, with no
     * validation; the StageEvidence references are stored directly.
     */
    public UltraFixEvidence(long version, boolean generationCompleted, boolean cancelled, boolean previewPublished, long sourceWidth, long sourceHeight, long targetWidth, long targetHeight, String sourceFit, long sourceResizedWidth, long sourceResizedHeight, long sourceCropLeft, long sourceCropTop, long tileSize, double overlap, long inversionSteps, long refinementSteps, long denoiseStepCount, String sampleMethod, String nativeScheduler, StageEvidence vaeEncode, StageEvidence ddimInversion, StageEvidence tiledUnetRefinement, StageEvidence tiledVaeDecode, long physicalDiffusionModelComputeCount, long qualityStepEvaluationCount, long noiseInjectionStepCount, String noiseInjectionSeedFingerprint, String noiseInjectionChecksum, long structureGuidanceStepCount, String structureGuidanceChecksum, String trajectoryNoiseChecksum) {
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

    @Override
    public final boolean equals(Object other) {
        // Checks identity, then type, then each field in declaration order, returning false at the
        // first difference; longs and booleans use ==, strings and stage records use l_2.e.
        if (this == other) { return true; }
        if (!(other instanceof UltraFixEvidence)) { return false; }
        UltraFixEvidence evidence = (UltraFixEvidence) other;
        if (this.version != evidence.version) { return false; }
        if (this.generationCompleted != evidence.generationCompleted) { return false; }
        if (this.cancelled != evidence.cancelled) { return false; }
        if (this.previewPublished != evidence.previewPublished) { return false; }
        if (this.sourceWidth != evidence.sourceWidth) { return false; }
        if (this.sourceHeight != evidence.sourceHeight) { return false; }
        if (this.targetWidth != evidence.targetWidth) { return false; }
        if (this.targetHeight != evidence.targetHeight) { return false; }
        if (!l_2.e(this.sourceFit, evidence.sourceFit)) { return false; }
        if (this.sourceResizedWidth != evidence.sourceResizedWidth) { return false; }
        if (this.sourceResizedHeight != evidence.sourceResizedHeight) { return false; }
        if (this.sourceCropLeft != evidence.sourceCropLeft) { return false; }
        if (this.sourceCropTop != evidence.sourceCropTop) { return false; }
        if (this.tileSize != evidence.tileSize) { return false; }
        if (Double.compare(this.overlap, evidence.overlap) != 0) { return false; }
        if (this.inversionSteps != evidence.inversionSteps) { return false; }
        if (this.refinementSteps != evidence.refinementSteps) { return false; }
        if (this.denoiseStepCount != evidence.denoiseStepCount) { return false; }
        if (!l_2.e(this.sampleMethod, evidence.sampleMethod)) { return false; }
        if (!l_2.e(this.nativeScheduler, evidence.nativeScheduler)) { return false; }
        if (!l_2.e(this.vaeEncode, evidence.vaeEncode)) { return false; }
        if (!l_2.e(this.ddimInversion, evidence.ddimInversion)) { return false; }
        if (!l_2.e(this.tiledUnetRefinement, evidence.tiledUnetRefinement)) { return false; }
        if (!l_2.e(this.tiledVaeDecode, evidence.tiledVaeDecode)) { return false; }
        if (this.physicalDiffusionModelComputeCount != evidence.physicalDiffusionModelComputeCount) { return false; }
        if (this.qualityStepEvaluationCount != evidence.qualityStepEvaluationCount) { return false; }
        if (this.noiseInjectionStepCount != evidence.noiseInjectionStepCount) { return false; }
        if (!l_2.e(this.noiseInjectionSeedFingerprint, evidence.noiseInjectionSeedFingerprint)) { return false; }
        if (!l_2.e(this.noiseInjectionChecksum, evidence.noiseInjectionChecksum)) { return false; }
        if (this.structureGuidanceStepCount != evidence.structureGuidanceStepCount) { return false; }
        if (!l_2.e(this.structureGuidanceChecksum, evidence.structureGuidanceChecksum)) { return false; }
        return l_2.e(this.trajectoryNoiseChecksum, evidence.trajectoryNoiseChecksum);
    }

    @Override
    public final int hashCode() {
        // Seeds with Long.hashCode(version) times 31, then folds in the three flags through
        // HashUtils.mixBoolean; every later helper call takes the running value as its base and 31
        // as its multiplier.
        int first = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(Long.hashCode(this.version) * 31, 31, this.generationCompleted), 31, this.cancelled), 31, this.previewPublished);
        int h2 = HashUtils.mixLong(this.sourceWidth, first, 31);
        int h3 = HashUtils.mixLong(this.sourceHeight, h2, 31);
        int h4 = HashUtils.mixLong(this.targetWidth, h3, 31);
        // targetHeight and sourceFit are folded in a single expression, which keeps the hash order
        // identical to the field order.
        int h5 = HashUtils.mixString(HashUtils.mixLong(this.targetHeight, h4, 31), 31, this.sourceFit);
        int h6 = HashUtils.mixLong(this.sourceResizedWidth, h5, 31);
        int h7 = HashUtils.mixLong(this.sourceResizedHeight, h6, 31);
        int h8 = HashUtils.mixLong(this.sourceCropLeft, h7, 31);
        int h9 = HashUtils.mixLong(this.sourceCropTop, h8, 31);
        int h10 = HashUtils.mixLong(this.tileSize, h9, 31);
        int h11 = DoubleHashing.mixDouble(this.overlap, h10, 31);
        int h12 = HashUtils.mixLong(this.inversionSteps, h11, 31);
        int h13 = HashUtils.mixLong(this.refinementSteps, h12, 31);
        int d = HashUtils.mixString(HashUtils.mixString(HashUtils.mixLong(this.denoiseStepCount, h13, 31), 31, this.sampleMethod), 31, this.nativeScheduler);
        // Each stage record adds its own hash and the sum is multiplied by 31 with int overflow
        // wrapping. Worked example: if d is 0 and vaeEncode hashes to 1 while the other three hash
        // to 0, hashCode5 is 1 multiplied by 31 four times, which is 923521.
        int hashCode2 = (this.vaeEncode.hashCode() + d) * 31;
        int hashCode3 = (this.ddimInversion.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.tiledUnetRefinement.hashCode() + hashCode3) * 31;
        int hashCode5 = (this.tiledVaeDecode.hashCode() + hashCode4) * 31;
        int h14 = HashUtils.mixLong(this.physicalDiffusionModelComputeCount, hashCode5, 31);
        int h15 = HashUtils.mixLong(this.qualityStepEvaluationCount, h14, 31);
        int first2 = HashUtils.mixString(HashUtils.mixString(HashUtils.mixLong(this.noiseInjectionStepCount, h15, 31), 31, this.noiseInjectionSeedFingerprint), 31, this.noiseInjectionChecksum);
        // The structure-guidance count and checksum come next, so trajectoryNoiseChecksum is the
        // last value mixed in.
        return HashUtils.mixString(HashUtils.mixString(HashUtils.mixLong(this.structureGuidanceStepCount, first2, 31), 31, this.structureGuidanceChecksum), 31, this.trajectoryNoiseChecksum);
    }

    @Override
    public final String toString() {
        // The text lists every field by name in declaration order; each helper call receives a
        // value together with the labels around it.
        StringBuilder builder = new StringBuilder("UltraFixEvidence(version=");
        builder.append(this.version);
        builder.append(", generationCompleted=");
        builder.append(this.generationCompleted);
        MetadataUtils.appendBooleans(", cancelled=", ", previewPublished=", builder, this.cancelled, this.previewPublished);
        Formatter.appendLongField(this.sourceWidth, ", sourceWidth=", ", sourceHeight=", builder);
        builder.append(this.sourceHeight);
        Formatter.appendLongField(this.targetWidth, ", targetWidth=", ", targetHeight=", builder);
        ComposeUtilsKt.appendLongAndString(this.targetHeight, ", sourceFit=", this.sourceFit, builder);
        Formatter.appendLongField(this.sourceResizedWidth, ", sourceResizedWidth=", ", sourceResizedHeight=", builder);
        builder.append(this.sourceResizedHeight);
        Formatter.appendLongField(this.sourceCropLeft, ", sourceCropLeft=", ", sourceCropTop=", builder);
        builder.append(this.sourceCropTop);
        Formatter.appendLongField(this.tileSize, ", tileSize=", ", overlap=", builder);
        // overlap is appended with StringBuilder.append(double), so 0.25 prints as 0.25 and NaN
        // prints as NaN.
        builder.append(this.overlap);
        Formatter.appendLongField(this.inversionSteps, ", inversionSteps=", ", refinementSteps=", builder);
        builder.append(this.refinementSteps);
        Formatter.appendLongField(this.denoiseStepCount, ", denoiseStepCount=", ", sampleMethod=", builder);
        StringBuilderUtils.appendFour(builder, this.sampleMethod, ", nativeScheduler=", this.nativeScheduler, ", vaeEncode=");
        // Each stage record is appended through its own toString, so StageEvidence(...) text is
        // nested inside this one.
        builder.append(this.vaeEncode);
        builder.append(", ddimInversion=");
        builder.append(this.ddimInversion);
        builder.append(", tiledUnetRefinement=");
        builder.append(this.tiledUnetRefinement);
        builder.append(", tiledVaeDecode=");
        builder.append(this.tiledVaeDecode);
        builder.append(", physicalDiffusionModelComputeCount=");
        builder.append(this.physicalDiffusionModelComputeCount);
        Formatter.appendLongField(this.qualityStepEvaluationCount, ", qualityStepEvaluationCount=", ", noiseInjectionStepCount=", builder);
        ComposeUtilsKt.appendLongAndString(this.noiseInjectionStepCount, ", noiseInjectionSeedFingerprint=", this.noiseInjectionSeedFingerprint, builder);
        HashUtils.appendThree(builder, ", noiseInjectionChecksum=", this.noiseInjectionChecksum, ", structureGuidanceStepCount=");
        ComposeUtilsKt.appendLongAndString(this.structureGuidanceStepCount, ", structureGuidanceChecksum=", this.structureGuidanceChecksum, builder);
        // Ends with the fixed text ", extended=null)" after the last checksum; no field supplies
        // that part.
        return HashUtils.appendAndFinish(builder, ", trajectoryNoiseChecksum=", this.trajectoryNoiseChecksum, ", extended=null)");
    }
}
