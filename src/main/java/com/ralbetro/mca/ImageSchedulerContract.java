/*
 * Immutable value holding every setting of an image sampling scheduler: algorithm, prediction
 * type, noise schedule and beta range, timestep spacing and offset, clipping and thresholding,
 * eta, step limits, and a random generator with its seed bit count. The constructor stores its
 * arguments as given. copy builds a new instance in which a bit mask picks, field by field,
 * between the source and the supplied arguments, while fields with no copy parameter always come
 * from the source. equals and hashCode cover all twenty-four fields in constructor order.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.imageengine.FinalSigmaType;
import app.imageengine.NoiseScheduleType;
import hashing.HashUtils;
import ee.Intrinsics;
import app.runtime3.StringFormatter;
import pointer.icon.StringBuilderUtils;

public final class ImageSchedulerContract {
   public final SchedulerAlgorithm algorithm;
   public final PredictionType predictionType;
   public final int numTrainTimesteps;
   public final NoiseScheduleType noiseSchedule;
   /**
    * Boxed and nullable, unlike the other numbers: hashCode folds a null value in as 0, and equals
    * compares it with areEqual rather than by reference.
    */
   public final Double betaStart;
   public final Double betaEnd;
   public final TimestepSpacing timestepSpacing;
   public final int stepsOffset;
   public final boolean setAlphaToOne;
   public final boolean skipPrkSteps;
   public final FinalSigmaType finalSigmaType;
   public final boolean clipSample;
   public final double clipSampleRange;
   public final boolean thresholding;
   public final double eta;
   public final boolean lowerOrderFinal;
   public final double initNoiseSigma;
   public final boolean scaleModelInput;
   public final int order;
   public final int defaultSteps;
   public final int minSteps;
   public final int maxSteps;
   /**
    * Compared by reference in equals, so two contracts holding distinct but equivalent generators
    * are unequal.
    */
   public final RandomGenerator rng;
   public final int seedBits;

   /**
    * No range checks run here: step limits, order and clip range are stored exactly as passed, and
    * betaStart and betaEnd are the only object parameters not handed to Intrinsics.i.
    */
   public ImageSchedulerContract(SchedulerAlgorithm algorithm, PredictionType predictionType, int numTrainTimesteps, NoiseScheduleType noiseSchedule, Double betaStart, Double betaEnd, TimestepSpacing timestepSpacing, int stepsOffset, boolean setAlphaToOne, boolean skipPrkSteps, FinalSigmaType finalSigmaType, boolean clipSample, double clipSampleRange, boolean thresholding, double eta, boolean lowerOrderFinal, double initNoiseSigma, boolean scaleModelInput, int order, int defaultSteps, int minSteps, int maxSteps, RandomGenerator rng, int seedBits) {
      Intrinsics.i("algorithm", algorithm);
      Intrinsics.i("predictionType", predictionType);
      Intrinsics.i("noiseSchedule", noiseSchedule);
      Intrinsics.i("timestepSpacing", timestepSpacing);
      Intrinsics.i("finalSigmaType", finalSigmaType);
      Intrinsics.i("rng", rng);
      this.algorithm = algorithm;
      this.predictionType = predictionType;
      this.numTrainTimesteps = numTrainTimesteps;
      this.noiseSchedule = noiseSchedule;
      this.betaStart = betaStart;
      this.betaEnd = betaEnd;
      this.timestepSpacing = timestepSpacing;
      this.stepsOffset = stepsOffset;
      this.setAlphaToOne = setAlphaToOne;
      this.skipPrkSteps = skipPrkSteps;
      this.finalSigmaType = finalSigmaType;
      this.clipSample = clipSample;
      this.clipSampleRange = clipSampleRange;
      this.thresholding = thresholding;
      this.eta = eta;
      this.lowerOrderFinal = lowerOrderFinal;
      this.initNoiseSigma = initNoiseSigma;
      this.scaleModelInput = scaleModelInput;
      this.order = order;
      this.defaultSteps = defaultSteps;
      this.minSteps = minSteps;
      this.maxSteps = maxSteps;
      this.rng = rng;
      this.seedBits = seedBits;
   }

   // Builds a copy; each set bit in mask takes that field from source instead of the argument.
   public static ImageSchedulerContract copy(ImageSchedulerContract source, SchedulerAlgorithm algorithm, PredictionType predictionType, NoiseScheduleType noiseSchedule, Double betaStart, Double betaEnd, boolean skipPrkSteps, boolean lowerOrderFinal, boolean scaleModelInput, int order, int defaultSteps, int minSteps, int mask) {
      // Each mask bit is 1 shifted left by the field's constructor position: algorithm 1,
      // predictionType 2, noiseSchedule 8, betaStart 16, betaEnd 32, skipPrkSteps 512,
      // lowerOrderFinal 32768, scaleModelInput 131072, order 262144, defaultSteps 524288, minSteps
      // 1048576. To change only order, set every other bit: 1737275, which is the sum of all
      // eleven bits minus 262144. The other arguments are then ignored.
      SchedulerAlgorithm newAlgorithm;
      if ((mask & 1) != 0) {
         newAlgorithm = source.algorithm;
      } else {
         newAlgorithm = algorithm;
      }

      // numTrainTimesteps, timestepSpacing, stepsOffset, setAlphaToOne, finalSigmaType,
      // clipSample, clipSampleRange, thresholding, eta, initNoiseSigma, maxSteps, rng and seedBits
      // have no copy parameter and always come from source, so mask bits such as 4, 64 and 128
      // have no effect.
      int numTrainTimesteps = source.numTrainTimesteps;

      NoiseScheduleType newNoiseSchedule;
      if ((mask & 8) != 0) {
         newNoiseSchedule = source.noiseSchedule;
      } else {
         newNoiseSchedule = noiseSchedule;
      }

      Double newBetaStart;
      if ((mask & 16) != 0) {
         newBetaStart = source.betaStart;
      } else {
         newBetaStart = betaStart;
      }

      Double newBetaEnd;
      if ((mask & 32) != 0) {
         newBetaEnd = source.betaEnd;
      } else {
         newBetaEnd = betaEnd;
      }

      TimestepSpacing timestepSpacing = source.timestepSpacing;
      int stepsOffset = source.stepsOffset;
      boolean setAlphaToOne = source.setAlphaToOne;
      boolean newSkipPrkSteps;
      if ((mask & 512) != 0) {
         newSkipPrkSteps = source.skipPrkSteps;
      } else {
         newSkipPrkSteps = skipPrkSteps;
      }

      FinalSigmaType finalSigmaType = source.finalSigmaType;
      boolean clipSample = source.clipSample;
      double clipSampleRange = source.clipSampleRange;
      boolean thresholding = source.thresholding;
      double eta = source.eta;
      boolean newLowerOrderFinal;
      if ((32768 & mask) != 0) {
         newLowerOrderFinal = source.lowerOrderFinal;
      } else {
         newLowerOrderFinal = lowerOrderFinal;
      }

      double initNoiseSigma = source.initNoiseSigma;
      boolean newScaleModelInput;
      if ((131072 & mask) != 0) {
         newScaleModelInput = source.scaleModelInput;
      } else {
         newScaleModelInput = scaleModelInput;
      }

      int newOrder;
      if ((262144 & mask) != 0) {
         newOrder = source.order;
      } else {
         newOrder = order;
      }

      int maxSteps = source.maxSteps;
      RandomGenerator rng = source.rng;
      int seedBits = source.seedBits;
      // predictionType, defaultSteps and minSteps use mask values 2, 524288 and 1048576.
      PredictionType newPredictionType = (mask & 2) != 0 ? source.predictionType : predictionType;
      int newDefaultSteps = (524288 & mask) != 0 ? source.defaultSteps : defaultSteps;
      int newMinSteps = (1048576 & mask) != 0 ? source.minSteps : minSteps;
      Intrinsics.i("algorithm", newAlgorithm);
      Intrinsics.i("predictionType", newPredictionType);
      Intrinsics.i("noiseSchedule", newNoiseSchedule);
      Intrinsics.i("timestepSpacing", timestepSpacing);
      Intrinsics.i("finalSigmaType", finalSigmaType);
      Intrinsics.i("rng", rng);
      return new ImageSchedulerContract(newAlgorithm, newPredictionType, numTrainTimesteps, newNoiseSchedule, newBetaStart, newBetaEnd, timestepSpacing, stepsOffset, setAlphaToOne, newSkipPrkSteps, finalSigmaType, clipSample, clipSampleRange, thresholding, eta, newLowerOrderFinal, initNoiseSigma, newScaleModelInput, newOrder, newDefaultSteps, newMinSteps, maxSteps, rng, seedBits);
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof ImageSchedulerContract)) {
         return false;
      } else {
         ImageSchedulerContract other = (ImageSchedulerContract)object;
         if (this.algorithm != other.algorithm) {
            return false;
         } else if (this.predictionType != other.predictionType) {
            return false;
         } else if (this.numTrainTimesteps != other.numTrainTimesteps) {
            return false;
         } else if (this.noiseSchedule != other.noiseSchedule) {
            return false;
         } else if (!Intrinsics.areEqual(this.betaStart, other.betaStart)) {
            return false;
         } else if (!Intrinsics.areEqual(this.betaEnd, other.betaEnd)) {
            return false;
         } else if (this.timestepSpacing != other.timestepSpacing) {
            return false;
         } else if (this.stepsOffset != other.stepsOffset) {
            return false;
         } else if (this.setAlphaToOne != other.setAlphaToOne) {
            return false;
         } else if (this.skipPrkSteps != other.skipPrkSteps) {
            return false;
         } else if (this.finalSigmaType != other.finalSigmaType) {
            return false;
         } else if (this.clipSample != other.clipSample) {
            return false;
         } else if (Double.compare(this.clipSampleRange, other.clipSampleRange) != 0) {
            return false;
         } else if (this.thresholding != other.thresholding) {
            return false;
         } else if (Double.compare(this.eta, other.eta) != 0) {
            return false;
         } else if (this.lowerOrderFinal != other.lowerOrderFinal) {
            return false;
         } else if (Double.compare(this.initNoiseSigma, other.initNoiseSigma) != 0) {
            return false;
         } else if (this.scaleModelInput != other.scaleModelInput) {
            return false;
         } else if (this.order != other.order) {
            return false;
         } else if (this.defaultSteps != other.defaultSteps) {
            return false;
         } else if (this.minSteps != other.minSteps) {
            return false;
         } else if (this.maxSteps != other.maxSteps) {
            return false;
         } else if (this.rng != other.rng) {
            return false;
         } else {
            return this.seedBits == other.seedBits;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.algorithm.hashCode() * 31;
      result = (this.predictionType.hashCode() + result) * 31;
      result = ComposeUtilsKt.mixInt(this.numTrainTimesteps, result, 31);
      result = (this.noiseSchedule.hashCode() + result) * 31;
      Double betaStart = this.betaStart;
      result = (result + (betaStart == null ? 0 : betaStart.hashCode())) * 31;
      Double betaEnd = this.betaEnd;
      result = (result + (betaEnd != null ? betaEnd.hashCode() : 0)) * 31;
      result = (this.timestepSpacing.hashCode() + result) * 31;
      result = HashUtils.mixBoolean(HashUtils.mixBoolean(ComposeUtilsKt.mixInt(this.stepsOffset, result, 31), 31, this.setAlphaToOne), 31, this.skipPrkSteps);
      result = HashUtils.mixBoolean((this.finalSigmaType.hashCode() + result) * 31, 31, this.clipSample);
      result = HashUtils.mixBoolean(StringFormatter.mixDouble(this.clipSampleRange, result, 31), 31, this.thresholding);
      result = HashUtils.mixBoolean(StringFormatter.mixDouble(this.eta, result, 31), 31, this.lowerOrderFinal);
      result = HashUtils.mixBoolean(StringFormatter.mixDouble(this.initNoiseSigma, result, 31), 31, this.scaleModelInput);
      result = ComposeUtilsKt.mixInt(this.order, result, 31);
      result = ComposeUtilsKt.mixInt(this.defaultSteps, result, 31);
      result = ComposeUtilsKt.mixInt(this.minSteps, result, 31);
      result = ComposeUtilsKt.mixInt(this.maxSteps, result, 31);
      result = (this.rng.hashCode() + result) * 31;
      return Integer.hashCode(this.seedBits) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ImageSchedulerContract(algorithm=");
      builder.append(this.algorithm);
      builder.append(", predictionType=");
      builder.append(this.predictionType);
      builder.append(", numTrainTimesteps=");
      builder.append(this.numTrainTimesteps);
      builder.append(", noiseSchedule=");
      builder.append(this.noiseSchedule);
      builder.append(", betaStart=");
      builder.append(this.betaStart);
      builder.append(", betaEnd=");
      builder.append(this.betaEnd);
      builder.append(", timestepSpacing=");
      builder.append(this.timestepSpacing);
      builder.append(", stepsOffset=");
      builder.append(this.stepsOffset);
      builder.append(", setAlphaToOne=");
      // appendBooleanPair is handed the labels for skipPrkSteps and finalSigmaType, which is why
      // the next line appends finalSigmaType with no label before it.
      StringBuilderUtils.appendBooleanPair(", skipPrkSteps=", ", finalSigmaType=", builder, this.setAlphaToOne, this.skipPrkSteps);
      builder.append(this.finalSigmaType);
      builder.append(", clipSample=");
      builder.append(this.clipSample);
      builder.append(", clipSampleRange=");
      builder.append(this.clipSampleRange);
      builder.append(", thresholding=");
      builder.append(this.thresholding);
      // Likewise appendDouble carries the eta and lowerOrderFinal labels, and finishWithInt below
      // writes the seedBits label, its value and the closing parenthesis.
      ComposeUtilsKt.appendDouble(builder, ", eta=", this.eta, ", lowerOrderFinal=");
      builder.append(this.lowerOrderFinal);
      builder.append(", initNoiseSigma=");
      builder.append(this.initNoiseSigma);
      builder.append(", scaleModelInput=");
      builder.append(this.scaleModelInput);
      builder.append(", order=");
      builder.append(this.order);
      builder.append(", defaultSteps=");
      builder.append(this.defaultSteps);
      builder.append(", minSteps=");
      builder.append(this.minSteps);
      builder.append(", maxSteps=");
      builder.append(this.maxSteps);
      builder.append(", rng=");
      builder.append(this.rng);
      return StringFormatter.finishWithInt(builder, ", seedBits=", this.seedBits, ")");
   }
}
