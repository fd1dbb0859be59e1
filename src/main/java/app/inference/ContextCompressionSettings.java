/*
 * Bundles the options that decide when and how a conversation's older messages are compressed into
 * a summary, and rejects out-of-range counts at construction. Instances are immutable. A
 * two-argument constructor fills every option except the threshold with defaults.
 * withSummarySource derives a copy that changes only the summary source and summarizer, and that
 * copy passes through the same validation. Equality and hashing cover all nine fields.
 */
package app.inference;

import ee.l_2;
import java.util.Set;
import od.y_2;

public final class ContextCompressionSettings {
   public final CompressionThreshold threshold;
   public final int keepRecentMessages;
   public final int minimumMessagesToCompress;
   public final int summaryMaxChars;
   public final Set protectedMessageIndices;
   public final Set protectedMessageIds;
   public final boolean preserveMultimodalMessages;
   public final SummarySource summarySource;
   /**
    * hashCode treats a null summarizer as 0, unlike the other reference fields, which it
    * dereferences directly.
    */
   public final TextResolver summarizer;

   public ContextCompressionSettings(CompressionThreshold threshold, int keepRecentMessages, int minimumMessagesToCompress, int summaryMaxChars, Set protectedMessageIndices, Set protectedMessageIds, boolean preserveMultimodalMessages, SummarySource summarySource, TextResolver summarizer) {
      l_2.i("threshold", threshold);
      this.threshold = threshold;
      this.keepRecentMessages = keepRecentMessages;
      this.minimumMessagesToCompress = minimumMessagesToCompress;
      this.summaryMaxChars = summaryMaxChars;
      this.protectedMessageIndices = protectedMessageIndices;
      this.protectedMessageIds = protectedMessageIds;
      this.preserveMultimodalMessages = preserveMultimodalMessages;
      this.summarySource = summarySource;
      this.summarizer = summarizer;
      // The checks run after every field is assigned and stop at the first failure, so
      // keepRecentMessages 0 fails here even when summaryMaxChars is also too small;
      // summaryMaxChars 127 is rejected while 128 passes.
      if (this.keepRecentMessages < 1) {
         throw new IllegalArgumentException("keepRecentMessages must be positive.".toString());
      } else if (this.minimumMessagesToCompress < 1) {
         throw new IllegalArgumentException("minimumMessagesToCompress must be positive.".toString());
      } else if (this.summaryMaxChars < 128) {
         throw new IllegalArgumentException("summaryMaxChars is too small.".toString());
      }
   }

   /** Default settings; bit 0 of {@code mask} also replaces the threshold with its default. */
   public ContextCompressionSettings(CompressionThreshold threshold, int mask) {
      // Mask 1 or 3 replaces the passed threshold with EIGHTY, while mask 0 or 2 keeps it. The
      // other options are fixed at 8 recent messages kept, at least 2 messages to compress, 2400
      // summary characters, multimodal messages preserved, and a deterministic summary from
      // ContextSummaryHelper.
      this((mask & 1) != 0 ? CompressionThreshold.EIGHTY : threshold, 8, 2, 2400, y_2.a, y_2.a, true, SummarySource.DETERMINISTIC, ContextSummaryHelper.INSTANCE);
   }

   @Override
   public String toString() {
      return "ContextCompressionSettings(threshold=" + this.threshold + ", keepRecentMessages=" + this.keepRecentMessages + ", minimumMessagesToCompress=" + this.minimumMessagesToCompress + ", summaryMaxChars=" + this.summaryMaxChars + ", protectedMessageIndices=" + this.protectedMessageIndices + ", protectedMessageIds=" + this.protectedMessageIds + ", preserveMultimodalMessages=" + this.preserveMultimodalMessages + ", summarySource=" + this.summarySource + ", summarizer=" + this.summarizer + ")";
   }

   @Override
   public int hashCode() {
      int result = this.threshold.hashCode();
      // Fields are folded in declaration order with multiplier 31, so two settings that differ
      // only in which of keepRecentMessages and minimumMessagesToCompress holds 8 and which holds
      // 2 still hash differently.
      result = (result * 31 + this.keepRecentMessages) * 31 + this.minimumMessagesToCompress;
      result = result * 31 + this.summaryMaxChars;
      result = result * 31 + this.protectedMessageIndices.hashCode();
      result = result * 31 + this.protectedMessageIds.hashCode();
      result = result * 31 + Boolean.hashCode(this.preserveMultimodalMessages);
      result = result * 31 + this.summarySource.hashCode();
      return result * 31 + (this.summarizer == null ? 0 : this.summarizer.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContextCompressionSettings)) {
         return false;
      } else {
         ContextCompressionSettings that = (ContextCompressionSettings) other;
         // Threshold and summarySource are compared by reference, which matches value equality
         // only for single-instance constants such as enum values.
         if (this.threshold != that.threshold) {
            return false;
         } else if (this.keepRecentMessages != that.keepRecentMessages) {
            return false;
         } else if (this.minimumMessagesToCompress != that.minimumMessagesToCompress) {
            return false;
         } else if (this.summaryMaxChars != that.summaryMaxChars) {
            return false;
         } else if (!l_2.e(this.protectedMessageIndices, that.protectedMessageIndices)) {
            return false;
         } else if (!l_2.e(this.protectedMessageIds, that.protectedMessageIds)) {
            return false;
         } else if (this.preserveMultimodalMessages != that.preserveMultimodalMessages) {
            return false;
         } else if (this.summarySource != that.summarySource) {
            return false;
         } else {
            return l_2.e(this.summarizer, that.summarizer);
         }
      }
   }

   /**
    * Static copy helper that takes the source instance as $this. Every field except summarySource
    * and summarizer is carried over, and the new instance reruns the constructor checks.
    */
   public static ContextCompressionSettings withSummarySource(ContextCompressionSettings $this, SummarySource summarySource, TextResolver summarizer) {
      l_2.i("threshold", $this.threshold);
      l_2.i("protectedMessageIndices", $this.protectedMessageIndices);
      l_2.i("protectedMessageIds", $this.protectedMessageIds);
      l_2.i("summarySource", summarySource);
      return new ContextCompressionSettings($this.threshold, $this.keepRecentMessages, $this.minimumMessagesToCompress, $this.summaryMaxChars, $this.protectedMessageIndices, $this.protectedMessageIds, $this.preserveMultimodalMessages, summarySource, summarizer);
   }

}
