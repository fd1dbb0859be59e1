/*
 * Immutable record of one generation run. It holds flags for completion, cancellation and preview,
 * source and target geometry, the tile plan, step counts, four Stage counter sets, graph execution
 * counts, noise and guidance checksums, and facts about the written output. The constructor stores
 * its arguments unchanged, and equals, hashCode and toString each walk every field in declaration
 * order. Any field added or removed must be changed in all four places to keep equal records
 * hashing and printing alike.
 */
package app.localapi;

import app.runtime3.StringFormatter;
import runtime.Intrinsics;
import util.HashUtils;

public final /* data */ class Evidence {
    /**
     * The record's own version number. It is compared and hashed like any other field, so two
     * records that differ only here are unequal.
     */
    public final long version;
    /**
     * These three flags are independent booleans. Nothing here stops both generationCompleted and
     * cancelled from being true.
     */
    public final boolean generationCompleted;
    public final boolean cancelled;
    public final boolean previewPublished;
    /**
     * Source and target sizes are plain longs with no sign or ordering checks. For example, a
     * target larger than the source is stored as given.
     */
    public final long sourceWidth;
    public final long sourceHeight;
    public final long targetWidth;
    public final long targetHeight;
    /**
     * Free-form string. No set of allowed values is enforced here.
     */
    public final String sourceFit;
    /**
     * The resized size and crop offsets are stored alongside the original size. Nothing checks
     * that the crop offsets plus the target size fit inside the resized size.
     */
    public final long sourceResizedWidth;
    public final long sourceResizedHeight;
    public final long sourceCropLeft;
    public final long sourceCropTop;
    public final long tileSize;
    /**
     * This is the only floating-point field. equals compares it with Double.compare, so a NaN
     * overlap equals a NaN overlap, while 0.0 and -0.0 count as different.
     */
    public final double overlap;
    public final long tileCount;
    /**
     * Stored verbatim. No length or hex-format check is made on this or any other checksum or
     * digest string in the record.
     */
    public final String tilePlanSha256;
    /**
     * These three step counts are recorded separately. The constructor does not require
     * denoiseStepCount to match the other two or any sum of them.
     */
    public final long inversionSteps;
    public final long refinementSteps;
    public final long denoiseStepCount;
    public final String sampleMethod;
    public final String nativeScheduler;
    /**
     * Four per-stage counter sets. The constructor accepts null for them, but hashCode calls
     * hashCode() on each one directly, so a null Stage makes hashCode throw NullPointerException.
     */
    public final Stage vaeEncode;
    public final Stage ddimInversion;
    public final Stage tiledUnetRefinement;
    public final Stage tiledVaeDecode;
    /**
     * Per-graph execution counts. They are stored independently of the Stage counters above, and
     * no consistency between the two is checked.
     */
    public final long encoderGraphExecutionCount;
    public final long inversionPositiveGraphExecutionCount;
    public final long refinementPositiveGraphExecutionCount;
    public final long refinementNegativeGraphExecutionCount;
    public final long decoderGraphExecutionCount;
    /**
     * A single total kept apart from the per-graph counts. Nothing here derives it from them.
     */
    public final long physicalDiffusionModelComputeCount;
    public final long qualityStepEvaluationCount;
    public final long noiseInjectionStepCount;
    public final String noiseInjectionSeedFingerprint;
    public final String noiseInjectionChecksum;
    public final long structureGuidanceStepCount;
    public final String structureGuidanceChecksum;
    public final String trajectoryNoiseChecksum;
    public final String outputSha256;
    /**
     * Size of the output in bytes. Zero and negative values are stored unchecked.
     */
    public final long outputBytes;
    /**
     * This flag is compared last in equals and added last in hashCode.
     */
    public final boolean outputAtomicCommit;

    /**
     * Assigns every argument to the field of the same name, with no null, range or consistency
     * checks. Many parameters share the type long, so swapping two of them at a call site still
     * compiles silently. Check argument order against the parameter list.
     */
    public Evidence(long version, boolean generationCompleted, boolean cancelled, boolean previewPublished, long sourceWidth, long sourceHeight, long targetWidth, long targetHeight, String sourceFit, long sourceResizedWidth, long sourceResizedHeight, long sourceCropLeft, long sourceCropTop, long tileSize, double overlap, long tileCount, String tilePlanSha256, long inversionSteps, long refinementSteps, long denoiseStepCount, String sampleMethod, String nativeScheduler, Stage vaeEncode, Stage ddimInversion, Stage tiledUnetRefinement, Stage tiledVaeDecode, long encoderGraphExecutionCount, long inversionPositiveGraphExecutionCount, long refinementPositiveGraphExecutionCount, long refinementNegativeGraphExecutionCount, long decoderGraphExecutionCount, long physicalDiffusionModelComputeCount, long qualityStepEvaluationCount, long noiseInjectionStepCount, String noiseInjectionSeedFingerprint, String noiseInjectionChecksum, long structureGuidanceStepCount, String structureGuidanceChecksum, String trajectoryNoiseChecksum, String outputSha256, long outputBytes, boolean outputAtomicCommit) {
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
    public boolean equals(Object obj) {
        // Identity shortcut. A record always equals itself without walking its fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof Evidence)) {
            return false;
        }
        Evidence evidence = (Evidence) obj;
        // Fields are checked in declaration order, and the method returns false at the first
        // mismatch. Booleans and longs use ==, while strings and Stage values go through
        // Intrinsics.areEqual.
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
        // Double.compare is used instead of == so that NaN matches NaN, which keeps a record equal
        // to itself even when overlap is NaN.
        if (Double.compare(this.overlap, evidence.overlap) != 0) {
            return false;
        }
        if (this.tileCount != evidence.tileCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tilePlanSha256, evidence.tilePlanSha256)) {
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
        // The four Stage fields are compared with the same helper as the strings. This relies on
        // Stage defining equality over its five counters.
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
        if (this.encoderGraphExecutionCount != evidence.encoderGraphExecutionCount) {
            return false;
        }
        if (this.inversionPositiveGraphExecutionCount != evidence.inversionPositiveGraphExecutionCount) {
            return false;
        }
        if (this.refinementPositiveGraphExecutionCount != evidence.refinementPositiveGraphExecutionCount) {
            return false;
        }
        if (this.refinementNegativeGraphExecutionCount != evidence.refinementNegativeGraphExecutionCount) {
            return false;
        }
        if (this.decoderGraphExecutionCount != evidence.decoderGraphExecutionCount) {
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
        if (!Intrinsics.areEqual(this.outputSha256, evidence.outputSha256)) {
            return false;
        }
        if (this.outputBytes != evidence.outputBytes) {
            return false;
        }
        // The final field's comparison is the result. Reaching this point means every earlier
        // field matched.
        return this.outputAtomicCommit == evidence.outputAtomicCommit;
    }

    @Override
    public int hashCode() {
        // The seed is Long.hashCode(version) times 31. Long.hashCode(v) is (int)(v ^ (v >>> 32)),
        // so version 1 gives 1 and the seed is 31 before the three booleans are folded in.
        int result = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(Long.hashCode(this.version) * 31, 31, this.generationCompleted), 31, this.cancelled), 31, this.previewPublished);
        result = HashUtils.hashLong(this.sourceWidth, result, 31);
        result = HashUtils.hashLong(this.sourceHeight, result, 31);
        result = HashUtils.hashLong(this.targetWidth, result, 31);
        // Several helper calls are nested on one line. The innermost call folds in the earlier
        // field, so the fold order still follows declaration order, here targetHeight and then
        // sourceFit.
        result = HashUtils.hashString(HashUtils.hashLong(this.targetHeight, result, 31), 31, this.sourceFit);
        result = HashUtils.hashLong(this.sourceResizedWidth, result, 31);
        result = HashUtils.hashLong(this.sourceResizedHeight, result, 31);
        result = HashUtils.hashLong(this.sourceCropLeft, result, 31);
        result = HashUtils.hashLong(this.sourceCropTop, result, 31);
        result = HashUtils.hashLong(this.tileSize, result, 31);
        // overlap is hashed through StringFormatter.hashDouble rather than HashUtils, unlike every
        // other field.
        result = StringFormatter.hashDouble(this.overlap, result, 31);
        result = HashUtils.hashString(HashUtils.hashLong(this.tileCount, result, 31), 31, this.tilePlanSha256);
        result = HashUtils.hashLong(this.inversionSteps, result, 31);
        result = HashUtils.hashLong(this.refinementSteps, result, 31);
        result = HashUtils.hashString(HashUtils.hashString(HashUtils.hashLong(this.denoiseStepCount, result, 31), 31, this.sampleMethod), 31, this.nativeScheduler);
        // The Stage hashes are folded inline: add the field's hash to the running value, then
        // multiply by 31. This is where a null Stage throws.
        result = (this.vaeEncode.hashCode() + result) * 31;
        result = (this.ddimInversion.hashCode() + result) * 31;
        result = (this.tiledUnetRefinement.hashCode() + result) * 31;
        result = (this.tiledVaeDecode.hashCode() + result) * 31;
        result = HashUtils.hashLong(this.encoderGraphExecutionCount, result, 31);
        result = HashUtils.hashLong(this.inversionPositiveGraphExecutionCount, result, 31);
        result = HashUtils.hashLong(this.refinementPositiveGraphExecutionCount, result, 31);
        result = HashUtils.hashLong(this.refinementNegativeGraphExecutionCount, result, 31);
        result = HashUtils.hashLong(this.decoderGraphExecutionCount, result, 31);
        result = HashUtils.hashLong(this.physicalDiffusionModelComputeCount, result, 31);
        result = HashUtils.hashLong(this.qualityStepEvaluationCount, result, 31);
        result = HashUtils.hashString(HashUtils.hashString(HashUtils.hashLong(this.noiseInjectionStepCount, result, 31), 31, this.noiseInjectionSeedFingerprint), 31, this.noiseInjectionChecksum);
        result = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashLong(this.structureGuidanceStepCount, result, 31), 31, this.structureGuidanceChecksum), 31, this.trajectoryNoiseChecksum), 31, this.outputSha256);
        result = HashUtils.hashLong(this.outputBytes, result, 31);
        // The last field is added without a trailing multiply. Boolean.hashCode is 1231 for true
        // and 1237 for false, so two otherwise equal records differing only here have hashes that
        // differ by 6.
        return Boolean.hashCode(this.outputAtomicCommit) + result;
    }

    @Override
    public String toString() {
        // Builds text of the form Evidence(version=1, generationCompleted=true, ...), with every
        // field in declaration order.
        StringBuilder builder = new StringBuilder("Evidence(version=");
        builder.append(this.version);
        builder.append(", generationCompleted=");
        builder.append(this.generationCompleted);
        builder.append(", cancelled=");
        builder.append(this.cancelled);
        builder.append(", previewPublished=");
        builder.append(this.previewPublished);
        builder.append(", sourceWidth=");
        builder.append(this.sourceWidth);
        builder.append(", sourceHeight=");
        builder.append(this.sourceHeight);
        builder.append(", targetWidth=");
        builder.append(this.targetWidth);
        builder.append(", targetHeight=");
        builder.append(this.targetHeight);
        builder.append(", sourceFit=");
        // StringBuilder.append of a null String writes the text null, so missing strings print as
        // null instead of failing.
        builder.append(this.sourceFit);
        builder.append(", sourceResizedWidth=");
        builder.append(this.sourceResizedWidth);
        builder.append(", sourceResizedHeight=");
        builder.append(this.sourceResizedHeight);
        builder.append(", sourceCropLeft=");
        builder.append(this.sourceCropLeft);
        builder.append(", sourceCropTop=");
        builder.append(this.sourceCropTop);
        builder.append(", tileSize=");
        builder.append(this.tileSize);
        builder.append(", overlap=");
        builder.append(this.overlap);
        builder.append(", tileCount=");
        builder.append(this.tileCount);
        builder.append(", tilePlanSha256=");
        builder.append(this.tilePlanSha256);
        builder.append(", inversionSteps=");
        builder.append(this.inversionSteps);
        builder.append(", refinementSteps=");
        builder.append(this.refinementSteps);
        builder.append(", denoiseStepCount=");
        builder.append(this.denoiseStepCount);
        builder.append(", sampleMethod=");
        builder.append(this.sampleMethod);
        builder.append(", nativeScheduler=");
        builder.append(this.nativeScheduler);
        builder.append(", vaeEncode=");
        // Stage values print through Stage.toString, nesting as vaeEncode=Stage(invocations=...,
        // ...).
        builder.append(this.vaeEncode);
        builder.append(", ddimInversion=");
        builder.append(this.ddimInversion);
        builder.append(", tiledUnetRefinement=");
        builder.append(this.tiledUnetRefinement);
        builder.append(", tiledVaeDecode=");
        builder.append(this.tiledVaeDecode);
        builder.append(", encoderGraphExecutionCount=");
        builder.append(this.encoderGraphExecutionCount);
        builder.append(", inversionPositiveGraphExecutionCount=");
        builder.append(this.inversionPositiveGraphExecutionCount);
        builder.append(", refinementPositiveGraphExecutionCount=");
        builder.append(this.refinementPositiveGraphExecutionCount);
        builder.append(", refinementNegativeGraphExecutionCount=");
        builder.append(this.refinementNegativeGraphExecutionCount);
        builder.append(", decoderGraphExecutionCount=");
        builder.append(this.decoderGraphExecutionCount);
        builder.append(", physicalDiffusionModelComputeCount=");
        builder.append(this.physicalDiffusionModelComputeCount);
        builder.append(", qualityStepEvaluationCount=");
        builder.append(this.qualityStepEvaluationCount);
        builder.append(", noiseInjectionStepCount=");
        builder.append(this.noiseInjectionStepCount);
        builder.append(", noiseInjectionSeedFingerprint=");
        builder.append(this.noiseInjectionSeedFingerprint);
        builder.append(", noiseInjectionChecksum=");
        builder.append(this.noiseInjectionChecksum);
        builder.append(", structureGuidanceStepCount=");
        builder.append(this.structureGuidanceStepCount);
        builder.append(", structureGuidanceChecksum=");
        builder.append(this.structureGuidanceChecksum);
        builder.append(", trajectoryNoiseChecksum=");
        builder.append(this.trajectoryNoiseChecksum);
        builder.append(", outputSha256=");
        builder.append(this.outputSha256);
        builder.append(", outputBytes=");
        builder.append(this.outputBytes);
        builder.append(", outputAtomicCommit=");
        builder.append(this.outputAtomicCommit);
        // The closing parenthesis matches the opening Evidence( written when the builder is
        // created.
        builder.append(")");
        return builder.toString();
    }
}
