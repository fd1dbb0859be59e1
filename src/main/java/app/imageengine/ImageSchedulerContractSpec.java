/*
 * Describes and validates the scheduler settings an image engine model declares. The constructor
 * stores the caller's choices and pins numTrainTimesteps, finalSigmaType, clipSampleRange,
 * lowerOrderFinal, initNoiseSigma and seedBits to constants. It then rejects a step range that
 * excludes the default, a non-positive order, and beta endpoints that do not fit the noise
 * schedule. equals, hashCode and toString all include the constant fields, so two specs can differ
 * only in their constructor arguments.
 */
package app.imageengine;

import app.chat3.ComposeUtilsKt;
import com.ralbetro.mca.PredictionType;
import com.ralbetro.mca.SchedulerAlgorithm;
import com.ralbetro.mca.TimestepSpacing;
import hashing.HashUtils;
import app.runtime3.StringFormatter;
import support.Checks;

public final class ImageSchedulerContractSpec {
    public final SchedulerAlgorithm algorithm;
    public final PredictionType predictionType;
    /**
     * Always 1000, whatever the arguments.
     */
    public final int numTrainTimesteps;
    public final NoiseScheduleType noiseSchedule;
    /**
     * Null exactly when noiseSchedule is SIGMA; every other schedule sets both endpoints.
     */
    public final Double betaStart;
    public final Double betaEnd;
    public final TimestepSpacing timestepSpacing;
    public final int stepsOffset;
    public final boolean setAlphaToOne;
    public final boolean skipPrkSteps;
    public final FinalSigmaType finalSigmaType;
    public final double clipSampleRange;
    public final boolean lowerOrderFinal;
    public final double initNoiseSigma;
    public final boolean scaleModelInput;
    public final int order;
    /**
     * minSteps <= defaultSteps <= maxSteps holds for every constructed spec.
     */
    public final int defaultSteps;
    public final int minSteps;
    public final int maxSteps;
    /**
     * Always 32; like numTrainTimesteps, callers cannot set it.
     */
    public final int seedBits;

    public ImageSchedulerContractSpec(
            SchedulerAlgorithm algorithm,
            PredictionType predictionType,
            NoiseScheduleType noiseSchedule,
            Double betaStart,
            Double betaEnd,
            TimestepSpacing timestepSpacing,
            int stepsOffset,
            boolean setAlphaToOne,
            boolean skipPrkSteps,
            boolean scaleModelInput,
            int order,
            int defaultSteps,
            int minSteps,
            int maxSteps) {
        this.algorithm = algorithm;
        this.predictionType = predictionType;
        this.numTrainTimesteps = 1000;
        this.noiseSchedule = noiseSchedule;
        this.betaStart = betaStart;
        this.betaEnd = betaEnd;
        this.timestepSpacing = timestepSpacing;
        this.stepsOffset = stepsOffset;
        this.setAlphaToOne = setAlphaToOne;
        this.skipPrkSteps = skipPrkSteps;
        // Fixed to ZERO, just as clipSampleRange, lowerOrderFinal and initNoiseSigma below are
        // fixed to 1.0, true and 1.0.
        this.finalSigmaType = FinalSigmaType.ZERO;
        this.clipSampleRange = 1.0;
        this.lowerOrderFinal = true;
        this.initNoiseSigma = 1.0;
        this.scaleModelInput = scaleModelInput;
        this.order = order;
        this.defaultSteps = defaultSteps;
        this.minSteps = minSteps;
        this.maxSteps = maxSteps;
        this.seedBits = 32;
        // These checks run after all fields are assigned, so a bad argument throws
        // IllegalArgumentException and the constructor returns no instance. For example, minSteps
        // 1, defaultSteps 30 and maxSteps 20 throws because 30 > 20, while a default equal to
        // minSteps or maxSteps is allowed. Only the ordering is checked, so zero or negative step
        // counts pass.
        if (minSteps > defaultSteps || defaultSteps > maxSteps) {
            throw new IllegalArgumentException("Default image steps must be inside the supported range.");
        }
        // Order 1 passes; 0 or any negative value throws.
        if (order <= 0) {
            throw new IllegalArgumentException("Image scheduler order must be positive.");
        }
        // SIGMA schedules must leave both betas null, and any other schedule needs both. SIGMA
        // with a betaStart of 0.00085 throws, and so does a non-SIGMA schedule with only betaEnd
        // set.
        if (noiseSchedule == NoiseScheduleType.SIGMA) {
            if (betaStart != null || betaEnd != null) {
                throw new IllegalArgumentException("Flow schedulers must not declare beta endpoints.");
            }
        } else if (betaStart == null || betaEnd == null) {
            throw new IllegalArgumentException("Diffusion schedulers require beta endpoints.");
        }
    }

    /**
     * Compares every stored field. The nullable betas go through Checks.areEqual and the doubles
     * through Double.compare, under which NaN equals NaN while 0.0 and -0.0 differ. The constant
     * 0.0 comparison always holds.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageSchedulerContractSpec) {
                ImageSchedulerContractSpec spec = (ImageSchedulerContractSpec) obj;
                if (algorithm == spec.algorithm && predictionType == spec.predictionType && numTrainTimesteps == spec.numTrainTimesteps && noiseSchedule == spec.noiseSchedule && Checks.areEqual(betaStart, spec.betaStart) && Checks.areEqual(betaEnd, spec.betaEnd) && timestepSpacing == spec.timestepSpacing && stepsOffset == spec.stepsOffset && setAlphaToOne == spec.setAlphaToOne && skipPrkSteps == spec.skipPrkSteps && finalSigmaType == spec.finalSigmaType && Double.compare(clipSampleRange, spec.clipSampleRange) == 0 && Double.compare(0.0d, 0.0d) == 0 && lowerOrderFinal == spec.lowerOrderFinal && Double.compare(initNoiseSigma, spec.initNoiseSigma) == 0 && scaleModelInput == spec.scaleModelInput && order == spec.order && defaultSteps == spec.defaultSteps && minSteps == spec.minSteps && maxSteps == spec.maxSteps && seedBits == spec.seedBits) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals compares them, so equal
        // specs hash equally.
        int hash = this.algorithm.hashCode() * 31;
        int hash1 = (predictionType.hashCode() + hash) * 31;
        int hash2 = ComposeUtilsKt.hashCombine(numTrainTimesteps, hash1, 31);
        int hash3 = (noiseSchedule.hashCode() + hash2) * 31;
        Double start = this.betaStart;
        // A null beta, which is the SIGMA case, contributes 0 instead of being dereferenced.
        int hash4 = (hash3 + (start == null ? 0 : start.hashCode())) * 31;
        Double end = this.betaEnd;
        int hash5 = (hash4 + (end == null ? 0 : end.hashCode())) * 31;
        int hash6 = (timestepSpacing.hashCode() + hash5) * 31;
        int hash7 = HashUtils.hashBoolean(HashUtils.hashBoolean(ComposeUtilsKt.hashCombine(stepsOffset, hash6, 31), 31, setAlphaToOne), 31, skipPrkSteps);
        // The constant false and 0.0 terms stand for the fixed clipSample, thresholding and eta values.
        int hash8 = HashUtils.hashBoolean((finalSigmaType.hashCode() + hash7) * 31, 31, false);
        // clipSampleRange, the fixed eta of 0.0 and lowerOrderFinal enter here, with the fixed
        // false flags between them, in the same order toString prints.
        int hash9 = HashUtils.hashBoolean(StringFormatter.hashDouble(0.0d, HashUtils.hashBoolean(StringFormatter.hashDouble(clipSampleRange, hash8, 31), 31, false), 31), 31, lowerOrderFinal);
        int hash10 = HashUtils.hashBoolean(StringFormatter.hashDouble(initNoiseSigma, hash9, 31), 31, scaleModelInput);
        int hash11 = ComposeUtilsKt.hashCombine(order, hash10, 31);
        int hash12 = ComposeUtilsKt.hashCombine(defaultSteps, hash11, 31);
        int hash13 = ComposeUtilsKt.hashCombine(minSteps, hash12, 31);
        int hash14 = ComposeUtilsKt.hashCombine(maxSteps, hash13, 31);
        // seedBits is added last, with no further multiply.
        return Integer.hashCode(seedBits) + hash14;
    }

    /**
     * clipSample, thresholding and eta appear as fixed text because no field holds them.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageEngineSchedulerContractSpec(algorithm=");
        sb.append(this.algorithm);
        sb.append(", predictionType=");
        sb.append(this.predictionType);
        sb.append(", numTrainTimesteps=");
        sb.append(this.numTrainTimesteps);
        sb.append(", noiseSchedule=");
        sb.append(this.noiseSchedule);
        sb.append(", betaStart=");
        sb.append(this.betaStart);
        sb.append(", betaEnd=");
        sb.append(this.betaEnd);
        sb.append(", timestepSpacing=");
        sb.append(this.timestepSpacing);
        sb.append(", stepsOffset=");
        sb.append(this.stepsOffset);
        sb.append(", setAlphaToOne=");
        sb.append(this.setAlphaToOne);
        sb.append(", skipPrkSteps=");
        sb.append(this.skipPrkSteps);
        sb.append(", finalSigmaType=");
        sb.append(this.finalSigmaType);
        sb.append(", clipSample=false, clipSampleRange=");
        sb.append(this.clipSampleRange);
        sb.append(", thresholding=false, eta=0.0, lowerOrderFinal=");
        sb.append(this.lowerOrderFinal);
        sb.append(", initNoiseSigma=");
        sb.append(this.initNoiseSigma);
        sb.append(", scaleModelInput=");
        sb.append(this.scaleModelInput);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", defaultSteps=");
        sb.append(this.defaultSteps);
        sb.append(", minSteps=");
        sb.append(this.minSteps);
        sb.append(", maxSteps=");
        sb.append(this.maxSteps);
        sb.append(", seedBits=");
        sb.append(this.seedBits);
        sb.append(")");
        return sb.toString();
    }
}
