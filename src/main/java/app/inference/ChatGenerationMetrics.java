/*
 * Immutable value describing one generation's token counts, throughput and elapsed time, with
 * flags telling whether each count is an estimate rather than a reported figure. The constructor
 * stores every argument unchanged, and toString, hashCode and equals all cover the same six
 * fields, so two instances compare equal exactly when every field matches.
 */
package app.inference;

import app.metadata.MetadataUtils;
import runtime.Intrinsics;
import util.HashUtils;

public final class ChatGenerationMetrics {

   /**
    * The prompt token count, or an estimate of it.
    */
   public final Integer promptTokens;

   /**
    * The completion token count, or an estimate of it.
    */
   public final Integer completionTokens;

   /**
    * Generation throughput in tokens per second, or {@code null} if absent.
    */
   public final Double tokensPerSecond;

   /**
    * The time the generation took, in milliseconds.
    */
   public final long elapsedMs;

   /**
    * Whether {@link #promptTokens} is an estimate.
    */
   public final boolean promptTokensEstimated;

   /**
    * Whether {@link #completionTokens} is an estimate.
    */
   public final boolean completionTokensEstimated;

   /**
    * Nothing is validated here: either count and the throughput may be null, and nothing ties an
    * estimated flag to its count being present.
    */
   public ChatGenerationMetrics(
      Integer promptTokens, 
      Integer completionTokens, 
      Double tokensPerSecond, 
      long elapsedMs, 
      boolean promptTokensEstimated, 
      boolean completionTokensEstimated) {
      this.promptTokens = promptTokens;
      this.completionTokens = completionTokens;
      this.tokensPerSecond = tokensPerSecond;
      this.elapsedMs = elapsedMs;
      this.promptTokensEstimated = promptTokensEstimated;
      this.completionTokensEstimated = completionTokensEstimated;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ChatGenerationMetrics(promptTokens=");
      builder.append(this.promptTokens);
      builder.append(", completionTokens=");
      builder.append(this.completionTokens);
      builder.append(", tokensPerSecond=");
      builder.append(this.tokensPerSecond);
      builder.append(", elapsedMs=");
      builder.append(this.elapsedMs);
      // Both flags are appended through one shared helper, with their labels passed in the same
      // order as the flag values.
      MetadataUtils.appendTwoBooleans(
         ", promptTokensEstimated=", 
         ", completionTokensEstimated=", 
         builder, 
         this.promptTokensEstimated, 
         this.completionTokensEstimated
      );
      return builder.append(")").toString();
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier chain over the fields in declaration order; a null count or
      // throughput contributes 0 instead of failing, so metrics with missing values still hash.
      Integer promptTokens = this.promptTokens;
      int hash = (promptTokens == null ? 0 : promptTokens.hashCode()) * 31;
      Integer completionTokens = this.completionTokens;
      int hash1 = (hash + (completionTokens == null ? 0 : completionTokens.hashCode())) * 31;
      Double tokensPerSecond = this.tokensPerSecond;
      int hash2 = (hash1 + (tokensPerSecond != null ? tokensPerSecond.hashCode() : 0)) * 31;
      // The long elapsed time and the first flag are folded in through helpers. The second flag's
      // hash is then added without a further multiply, because it is the last field in the chain.
      int hash3 = HashUtils.combineBoolean(
         HashUtils.combineLong(this.elapsedMs, hash2, 31), 31, this.promptTokensEstimated
      );
      return Boolean.hashCode(this.completionTokensEstimated) + hash3;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatGenerationMetrics)) {
         return false;
      } else {
         ChatGenerationMetrics metrics = (ChatGenerationMetrics) other;
         // The nullable fields go through a null-aware comparison, so two null counts are equal;
         // the primitive fields are compared directly.
         if (!Intrinsics.areEqual(this.promptTokens, metrics.promptTokens)) {
            return false;
         } else if (!Intrinsics.areEqual(this.completionTokens, metrics.completionTokens)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tokensPerSecond, metrics.tokensPerSecond)) {
            return false;
         } else if (this.elapsedMs != metrics.elapsedMs) {
            return false;
         } else if (this.promptTokensEstimated != metrics.promptTokensEstimated) {
            return false;
         } else {
            return this.completionTokensEstimated == metrics.completionTokensEstimated;
         }
      }
   }
}
