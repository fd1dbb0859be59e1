/*
 * Holds a prepared prompt: the original text, the prompt used, whether it was translated, an
 * optional negative prompt and a PromptEnvelope. The four-argument constructor builds the envelope
 * from the three strings, while the five-argument one takes it as given. copy$default swaps the
 * original prompt and optionally the negative prompt. equals, hashCode and toString cover all five
 * fields.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import common.HashUtils;

public final class PreparedPrompt implements NoopMarker {
   public final String originalPrompt;
   public final String effectivePrompt;
   public final boolean translated;
   public final String effectiveNegativePrompt;
   public final PromptEnvelope envelope;

   /**
    * Only originalPrompt goes through ee.l_2.i here. A null effectiveNegativePrompt is allowed and
    * hashes as 0.
    */
   public PreparedPrompt(String originalPrompt, String effectivePrompt, boolean translated, String effectiveNegativePrompt, PromptEnvelope envelope) {
      ee.l_2.i("originalPrompt", originalPrompt);
      this.originalPrompt = originalPrompt;
      this.effectivePrompt = effectivePrompt;
      this.translated = translated;
      this.effectiveNegativePrompt = effectiveNegativePrompt;
      this.envelope = envelope;
   }

   public PreparedPrompt(String originalPrompt, String effectivePrompt, String effectiveNegativePrompt, boolean translated) {
      // The argument order differs from the primary constructor: here the negative prompt comes
      // before translated. The envelope is built from the same three strings that are stored in
      // the fields.
      this(originalPrompt, effectivePrompt, translated, effectiveNegativePrompt, new PromptEnvelope(originalPrompt, effectivePrompt, effectiveNegativePrompt));
   }

   /**
    * originalPrompt always comes from the argument, and only bit 8 of mask is read. When bit 8 is
    * set the current negative prompt is kept, and when it is clear negativePrompt is used.
    * effectivePrompt, translated and the same envelope object carry over unchanged. Example: mask
    * 8 with "cat" gives original "cat" and the old negative prompt.
    */
   public static PreparedPrompt copy$default(PreparedPrompt prompt, String originalPrompt, String negativePrompt, int mask) {
      String effectivePrompt = prompt.effectivePrompt;
      boolean translated = prompt.translated;
      String effectiveNegativePrompt = (mask & 8) != 0 ? prompt.effectiveNegativePrompt : negativePrompt;
      PromptEnvelope envelope = prompt.envelope;
      ee.l_2.i("originalPrompt", originalPrompt);
      ee.l_2.i("effectivePrompt", effectivePrompt);
      ee.l_2.i("envelope", envelope);
      return new PreparedPrompt(originalPrompt, effectivePrompt, translated, effectiveNegativePrompt, envelope);
   }

   @Override
   public final String toString() {
      // The text is labelled "Prepared" rather than with the class name.
      StringBuilder builder = new StringBuilder("Prepared(originalPrompt=");
      builder.append(this.originalPrompt);
      builder.append(", effectivePrompt=");
      builder.append(this.effectivePrompt);
      builder.append(", translated=");
      ComposeUtilsKt.appendBool(", effectiveNegativePrompt=", this.effectiveNegativePrompt, ", envelope=", builder, this.translated);
      builder.append(this.envelope);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Folds originalPrompt, effectivePrompt and translated with 31, adds the negative prompt
      // hash (0 for null), multiplies by 31 and adds the envelope hash.
      int hash = HashUtils.mixBoolean(HashUtils.mixString(this.originalPrompt.hashCode() * 31, 31, this.effectivePrompt), 31, this.translated);
      String negativePrompt = this.effectiveNegativePrompt;
      int negativeHash;
      if (negativePrompt == null) {
         negativeHash = 0;
      } else {
         negativeHash = negativePrompt.hashCode();
      }

      int combined = (hash + negativeHash) * 31;
      return this.envelope.hashCode() + combined;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PreparedPrompt)) {
         return false;
      } else if (!ee.l_2.e(this.originalPrompt, ((PreparedPrompt)other).originalPrompt)) {
         return false;
      } else if (!ee.l_2.e(this.effectivePrompt, ((PreparedPrompt)other).effectivePrompt)) {
         return false;
      } else if (this.translated != ((PreparedPrompt)other).translated) {
         return false;
      } else if (!ee.l_2.e(this.effectiveNegativePrompt, ((PreparedPrompt)other).effectiveNegativePrompt)) {
         return false;
      } else {
         // The envelope is compared last, using its own equality.
         return ee.l_2.e(this.envelope, ((PreparedPrompt)other).envelope);
      }
   }
}
