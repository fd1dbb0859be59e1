/*
 * Chat event carrying one piece of generated text with its runtime stats, plus optional reasoning
 * text, a reasoning duration and a hidden-reasoning flag. The constructor resolves the mask
 * defaults before storing anything. equals, hashCode and toString all cover the same five fields.
 */
package app.inference;

import app.localapi.Utils;
import runtime.Intrinsics;
import util.HashUtils;

public final class Chunk implements ChatEvent {

   public final String text;

   public final RuntimeStats stats;

   public final String reasoning;

   public final long reasoningDurationMs;

   public final boolean hiddenReasoning;

   /**
    * Bits in {@code mask}: 4 uses an empty reasoning, 8 a zero duration, and 0x10 marks the
    * reasoning as not hidden.
    */
   public Chunk(String text, RuntimeStats stats, String reasoning, long reasoningDurationMs, int mask) {
      // The reasoning default is applied before the null check, so a null reasoning is accepted
      // whenever bit 4 is set.
      if ((mask & 4) != 0) {
         reasoning = "";
      }
      Intrinsics.checkNotNullParameter("text", text);
      Intrinsics.checkNotNullParameter("stats", stats);
      Intrinsics.checkNotNullParameter("reasoning", reasoning);
      long duration = (mask & 8) != 0 ? 0L : reasoningDurationMs;
      // Example: mask 0 keeps the given reasoning as hidden, while mask 0x1C yields empty,
      // zero-duration, visible reasoning.
      boolean hidden = (mask & 0x10) == 0;
      this.text = text;
      this.stats = stats;
      this.reasoning = reasoning;
      this.reasoningDurationMs = duration;
      this.hiddenReasoning = hidden;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Chunk(text=");
      builder.append(this.text);
      builder.append(", stats=");
      builder.append(this.stats);
      builder.append(", reasoning=");
      // The reasoning label is already written, and one helper call then supplies the reasoning
      // text, the duration label and the duration value.
      Utils.appendLong(this.reasoningDurationMs, this.reasoning, ", reasoningDurationMs=", builder);
      return Utils.appendBoolean(builder, ", hiddenReasoning=", this.hiddenReasoning, ")");
   }

   @Override
   public final int hashCode() {
      // Uses the 31-multiplier chain over text, stats, reasoning and duration, with the flag's
      // hash added last without a multiply.
      int hash = this.text.hashCode() * 31;
      int hash1 = HashUtils.combineString((this.stats.hashCode() + hash) * 31, 31, this.reasoning);
      int hash2 = HashUtils.combineLong(this.reasoningDurationMs, hash1, 31);
      return Boolean.hashCode(this.hiddenReasoning) + hash2;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Chunk)) {
         return false;
      } else {
         Chunk chunk = (Chunk) other;
         if (!Intrinsics.areEqual(this.text, chunk.text)) {
            return false;
         } else if (!Intrinsics.areEqual(this.stats, chunk.stats)) {
            return false;
         } else if (!Intrinsics.areEqual(this.reasoning, chunk.reasoning)) {
            return false;
         } else if (this.reasoningDurationMs != chunk.reasoningDurationMs) {
            return false;
         } else {
            return this.hiddenReasoning == chunk.hiddenReasoning;
         }
      }
   }
}
