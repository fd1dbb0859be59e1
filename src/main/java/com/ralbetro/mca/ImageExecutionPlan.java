/*
 * Immutable value holding 27 settings of an image execution: profile and model identity, runtime,
 * scheduler and prediction choices, step and UNet counts, CFG and prompt-weighting figures, VAE
 * scaling, output size, seed, graph name and a fallback flag. The constructor only stores its
 * arguments. equals and hashCode compare and mix every field in declaration order, so two plans
 * are equal only when all 27 match, and toString prints them in that same order. Matching equals
 * and hashCode let plans act as hash keys once their reference fields are non-null.
 */
package com.ralbetro.mca;

import lang.Compare;

/**
 * Final with public final fields, so a plan cannot change after construction; a different setting
 * needs a new instance.
 */
public final class ImageExecutionPlan {
   /**
    * profileId, modelFingerprint, promptWeightFingerprint and graphName are dereferenced in
    * hashCode, so they must be non-null before a plan is hashed.
    */
   public final String profileId;
   public final int profileRevision;
   public final String modelFingerprint;
   /**
    * The enum-typed fields are compared by identity in equals, which is exact for enum constants;
    * hashCode also dereferences them, so they must be non-null there too.
    */
   public final EngineType runtime;
   public final SchedulerAlgorithm scheduler;
   public final PredictionType predictionType;
   public final int steps;
   public final int timetableCount;
   public final int unetExecutionCount;
   /**
    * cfgScale and vaeScalingFactor are compared with Double.compare, so NaN equals NaN and 0.0
    * differs from -0.0, which matches how Double.hashCode treats them.
    */
   public final double cfgScale;
   public final boolean useCfg;
   public final boolean unconditionalBranch;
   public final TokenizerBackend tokenizerBackend;
   /**
    * Counts such as tokenCount and the weighted token counts are plain ints with no range checks;
    * zero and negative values are stored, hashed and compared like any other value.
    */
   public final int tokenCount;
   public final boolean promptWeightingSupported;
   public final boolean promptWeightingApplied;
   public final int positiveWeightedTokenCount;
   public final int negativeWeightedTokenCount;
   public final String promptWeightFingerprint;
   public final DiskDataType embeddingDiskDataType;
   public final ScalingLocation vaeScalingLocation;
   public final double vaeScalingFactor;
   public final int width;
   public final int height;
   /**
    * seed is folded into the hash with Long.hashCode, which XORs its upper and lower 32 bits.
    */
   public final long seed;
   public final String graphName;
   public final boolean fallback;

   /**
    * Stores each argument in the same-named field without checks, so negative counts, zero sizes
    * or null references are kept as given.
    */
   public ImageExecutionPlan(String profileId, int profileRevision, String modelFingerprint, EngineType runtime, SchedulerAlgorithm scheduler, PredictionType predictionType, int steps, int timetableCount, int unetExecutionCount, double cfgScale, boolean useCfg, boolean unconditionalBranch, TokenizerBackend tokenizerBackend, int tokenCount, boolean promptWeightingSupported, boolean promptWeightingApplied, int positiveWeightedTokenCount, int negativeWeightedTokenCount, String promptWeightFingerprint, DiskDataType embeddingDiskDataType, ScalingLocation vaeScalingLocation, double vaeScalingFactor, int width, int height, long seed, String graphName, boolean fallback) {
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
      this.promptWeightingApplied = promptWeightingApplied;
      this.positiveWeightedTokenCount = positiveWeightedTokenCount;
      this.negativeWeightedTokenCount = negativeWeightedTokenCount;
      this.promptWeightFingerprint = promptWeightFingerprint;
      this.embeddingDiskDataType = embeddingDiskDataType;
      this.vaeScalingLocation = vaeScalingLocation;
      this.vaeScalingFactor = vaeScalingFactor;
      this.width = width;
      this.height = height;
      this.seed = seed;
      this.graphName = graphName;
      this.fallback = fallback;
   }

   @Override
   public String toString() {
      // The printed label is ImageNativeEffectiveExecution, not the class name, so logs show that
      // prefix; fields follow in declaration order as name=value pairs separated by commas.
      StringBuilder builder = new StringBuilder();
      builder.append("ImageNativeEffectiveExecution(profileId=");
      builder.append(this.profileId);
      builder.append(", profileRevision=");
      builder.append(this.profileRevision);
      builder.append(", modelFingerprint=");
      builder.append(this.modelFingerprint);
      builder.append(", runtime=");
      builder.append(this.runtime);
      builder.append(", scheduler=");
      builder.append(this.scheduler);
      builder.append(", predictionType=");
      builder.append(this.predictionType);
      builder.append(", steps=");
      builder.append(this.steps);
      builder.append(", timetableCount=");
      builder.append(this.timetableCount);
      builder.append(", unetExecutionCount=");
      builder.append(this.unetExecutionCount);
      builder.append(", cfgScale=");
      builder.append(this.cfgScale);
      builder.append(", useCfg=");
      builder.append(this.useCfg);
      builder.append(", unconditionalBranch=");
      builder.append(this.unconditionalBranch);
      builder.append(", tokenizerBackend=");
      builder.append(this.tokenizerBackend);
      builder.append(", tokenCount=");
      builder.append(this.tokenCount);
      builder.append(", promptWeightingSupported=");
      builder.append(this.promptWeightingSupported);
      builder.append(", promptWeightingApplied=");
      builder.append(this.promptWeightingApplied);
      builder.append(", positiveWeightedTokenCount=");
      builder.append(this.positiveWeightedTokenCount);
      builder.append(", negativeWeightedTokenCount=");
      builder.append(this.negativeWeightedTokenCount);
      builder.append(", promptWeightFingerprint=");
      builder.append(this.promptWeightFingerprint);
      builder.append(", embeddingDiskDataType=");
      builder.append(this.embeddingDiskDataType);
      builder.append(", vaeScalingLocation=");
      builder.append(this.vaeScalingLocation);
      builder.append(", vaeScalingFactor=");
      builder.append(this.vaeScalingFactor);
      builder.append(", width=");
      builder.append(this.width);
      builder.append(", height=");
      builder.append(this.height);
      builder.append(", seed=");
      builder.append(this.seed);
      builder.append(", graphName=");
      builder.append(this.graphName);
      builder.append(", fallback=");
      builder.append(this.fallback);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // Each step multiplies the running value by 31 and adds the next field's hash, and int
      // overflow wraps silently. Example: if profileId.hashCode() is 10 and profileRevision is 3,
      // the result is 10*31+3 = 313 before modelFingerprint is mixed in.
      int result = this.profileId.hashCode();
      result = result * 31 + this.profileRevision;
      result = result * 31 + this.modelFingerprint.hashCode();
      result = result * 31 + this.runtime.hashCode();
      result = result * 31 + this.scheduler.hashCode();
      result = result * 31 + this.predictionType.hashCode();
      result = result * 31 + this.steps;
      result = result * 31 + this.timetableCount;
      result = result * 31 + this.unetExecutionCount;
      // Double.hashCode hashes the bit pattern, upper 32 bits XOR lower 32 bits, which is
      // consistent with the Double.compare test in equals.
      result = result * 31 + Double.hashCode(this.cfgScale);
      // Boolean.hashCode gives 1231 for true and 1237 for false; because 31 is odd, flipping any
      // single flag changes the final hash.
      result = result * 31 + Boolean.hashCode(this.useCfg);
      result = result * 31 + Boolean.hashCode(this.unconditionalBranch);
      result = result * 31 + this.tokenizerBackend.hashCode();
      result = result * 31 + this.tokenCount;
      result = result * 31 + Boolean.hashCode(this.promptWeightingSupported);
      result = result * 31 + Boolean.hashCode(this.promptWeightingApplied);
      result = result * 31 + this.positiveWeightedTokenCount;
      result = result * 31 + this.negativeWeightedTokenCount;
      result = result * 31 + this.promptWeightFingerprint.hashCode();
      result = result * 31 + this.embeddingDiskDataType.hashCode();
      result = result * 31 + this.vaeScalingLocation.hashCode();
      result = result * 31 + Double.hashCode(this.vaeScalingFactor);
      result = result * 31 + this.width;
      result = result * 31 + this.height;
      result = result * 31 + Long.hashCode(this.seed);
      result = result * 31 + this.graphName.hashCode();
      return result * 31 + Boolean.hashCode(this.fallback);
   }

   @Override
   public boolean equals(Object other) {
      // Same-instance shortcut first, then a type check; since the class is final, no subclass
      // instance can pass it.
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageExecutionPlan)) {
         return false;
      } else {
         ImageExecutionPlan plan = (ImageExecutionPlan)other;
         // Fields are checked in declaration order and the first mismatch returns false; strings
         // go through Compare.areEqual, while numbers and enums are compared directly.
         if (!Compare.areEqual(this.profileId, plan.profileId)) {
            return false;
         } else if (this.profileRevision != plan.profileRevision) {
            return false;
         } else if (!Compare.areEqual(this.modelFingerprint, plan.modelFingerprint)) {
            return false;
         } else if (this.runtime != plan.runtime) {
            return false;
         } else if (this.scheduler != plan.scheduler) {
            return false;
         } else if (this.predictionType != plan.predictionType) {
            return false;
         } else if (this.steps != plan.steps) {
            return false;
         } else if (this.timetableCount != plan.timetableCount) {
            return false;
         } else if (this.unetExecutionCount != plan.unetExecutionCount) {
            return false;
         } else if (Double.compare(this.cfgScale, plan.cfgScale) != 0) {
            return false;
         } else if (this.useCfg != plan.useCfg) {
            return false;
         } else if (this.unconditionalBranch != plan.unconditionalBranch) {
            return false;
         } else if (this.tokenizerBackend != plan.tokenizerBackend) {
            return false;
         } else if (this.tokenCount != plan.tokenCount) {
            return false;
         } else if (this.promptWeightingSupported != plan.promptWeightingSupported) {
            return false;
         } else if (this.promptWeightingApplied != plan.promptWeightingApplied) {
            return false;
         } else if (this.positiveWeightedTokenCount != plan.positiveWeightedTokenCount) {
            return false;
         } else if (this.negativeWeightedTokenCount != plan.negativeWeightedTokenCount) {
            return false;
         } else if (!Compare.areEqual(this.promptWeightFingerprint, plan.promptWeightFingerprint)) {
            return false;
         } else if (this.embeddingDiskDataType != plan.embeddingDiskDataType) {
            return false;
         } else if (this.vaeScalingLocation != plan.vaeScalingLocation) {
            return false;
         } else if (Double.compare(this.vaeScalingFactor, plan.vaeScalingFactor) != 0) {
            return false;
         } else if (this.width != plan.width) {
            return false;
         } else if (this.height != plan.height) {
            return false;
         } else if (this.seed != plan.seed) {
            return false;
         } else if (!Compare.areEqual(this.graphName, plan.graphName)) {
            return false;
         } else {
            // Reaching this point means the other 26 fields matched, so the result depends on
            // fallback alone.
            return this.fallback == plan.fallback;
         }
      }
   }
}
