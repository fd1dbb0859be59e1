/*
 * Immutable record of a finished inference's prefill and decode token counts, a total token count,
 * per-phase rates and a millisecond timing. The constructor stores the values unchanged and does
 * not enforce any relation between tokenCount and the two phase counts. Equality, hashing and text
 * cover all six fields.
 */
package app.inference;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import util.HashUtils;

/**
 * Performance metrics from a completed inference.
 */
public final class CompletedMetrics {

   public final int prefillTokens;

   public final int decodeTokens;

   public final int tokenCount;

   public final double prefillTps;

   public final double decodeTps;

   public final long ttftMs;

   /**
    * Every argument is primitive, so no null checks apply; zero or negative values are stored as
    * given.
    */
   public CompletedMetrics(
      int prefillTokens, 
      int decodeTokens, 
      int tokenCount, 
      double prefillTps, 
      double decodeTps, 
      long ttftMs) {
      this.prefillTokens = prefillTokens;
      this.decodeTokens = decodeTokens;
      this.tokenCount = tokenCount;
      this.prefillTps = prefillTps;
      this.decodeTps = decodeTps;
      this.ttftMs = ttftMs;
   }

   @Override
   public final String toString() {
      StringBuilder builder = HashUtils.startWithTwoInts(
         this.prefillTokens, "CompletedMetrics(prefillTokens=", ", decodeTokens=", ", tokenCount=", this.decodeTokens
      );
      builder.append(this.tokenCount);
      builder.append(", prefillTps=");
      builder.append(this.prefillTps);
      // The helper writes the decode rate and also the following label, so only the timing value
      // is left to append.
      ComposeUtilsKt.appendDouble(builder, ", decodeTps=", this.decodeTps, ", ttftMs=");
      return HashUtils.finishWithLong(this.ttftMs, ")", builder);
   }

   @Override
   public final int hashCode() {
      int hash = Integer.hashCode(this.prefillTokens) * 31;
      int hash1 = ComposeUtilsKt.combineInt(this.decodeTokens, hash, 31);
      int hash2 = ComposeUtilsKt.combineInt(this.tokenCount, hash1, 31);
      // Rates are hashed through a double helper inside the same 31-multiplier chain as the
      // integer fields.
      int hash3 = StringFormatter.combineDouble(this.prefillTps, hash2, 31);
      int hash4 = StringFormatter.combineDouble(this.decodeTps, hash3, 31);
      return Long.hashCode(this.ttftMs) + hash4;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompletedMetrics)) {
         return false;
      } else {
         CompletedMetrics metrics = (CompletedMetrics) other;
         if (this.prefillTokens != metrics.prefillTokens) {
            return false;
         } else if (this.decodeTokens != metrics.decodeTokens) {
            return false;
         } else if (this.tokenCount != metrics.tokenCount) {
            return false;
         } else if (Double.compare(this.prefillTps, metrics.prefillTps) != 0) {
            return false;
         } else if (Double.compare(this.decodeTps, metrics.decodeTps) != 0) {
            return false;
         } else {
            return this.ttftMs == metrics.ttftMs;
         }
      }
   }
}
