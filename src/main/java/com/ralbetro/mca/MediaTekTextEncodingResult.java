/*
 * Result record for a text encoding pass. It holds the produced encoding, hash strings for the
 * weights and the tokenizer, two truncation flags and a cache-hit flag. equals compares all six
 * fields, and hashCode mixes them in the same order. toString builds the labelled form through
 * BooleanLabelAppender helpers.
 */
package com.ralbetro.mca;

import app.format.BooleanLabelAppender;
import app.runtime.Intrinsics;
import app.util.HashUtils;
import mediatek.contract.Encoding;

public final class MediaTekTextEncodingResult {
   public final Encoding encoding;
   public final String weightsSha256;
   public final String tokenizerSha256;
   public final boolean truncatedQwen;
   public final boolean truncatedT5;
   public final boolean cacheHit;
   
   /**
    * Both hash strings go through the not-null check. encoding does not, yet equals and hashCode
    * call methods on it directly, so a null encoding throws NullPointerException there.
    */
   public MediaTekTextEncodingResult(Encoding encoding, String weightsSha256, String tokenizerSha256, boolean truncatedQwen, boolean truncatedT5, boolean cacheHit) {
      super();
      Intrinsics.checkNotNullParameter("weightsSha256", weightsSha256);
      Intrinsics.checkNotNullParameter("tokenizerSha256", tokenizerSha256);
      this.encoding = encoding;
      this.weightsSha256 = weightsSha256;
      this.tokenizerSha256 = tokenizerSha256;
      this.truncatedQwen = truncatedQwen;
      this.truncatedT5 = truncatedT5;
      this.cacheHit = cacheHit;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof MediaTekTextEncodingResult) {
            MediaTekTextEncodingResult result = (MediaTekTextEncodingResult)other;
            // The && chain stops at the first mismatch. The encoding comparison runs first and
            // uses the encoding's own equals.
            if(this.encoding.equals(result.encoding) && Intrinsics.areEqual(this.weightsSha256, result.weightsSha256) && Intrinsics.areEqual(this.tokenizerSha256, result.tokenizerSha256) && this.truncatedQwen == result.truncatedQwen && this.truncatedT5 == result.truncatedT5 && this.cacheHit == result.cacheHit) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Mixing order, each step using factor 31: encoding, weights hash, tokenizer hash,
      // truncatedQwen, truncatedT5. Then the cacheHit boolean hash is added.
      return HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixString(HashUtils.mixString(this.encoding.hashCode() * 31, 31, this.weightsSha256), 31, this.tokenizerSha256), 31, this.truncatedQwen), 31, this.truncatedT5) + Boolean.hashCode(this.cacheHit);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MediaTekTextEncodingResult(encoding=");
      builder.append(this.encoding);
      builder.append(", weightsSha256=");
      builder.append(this.weightsSha256);
      builder.append(", tokenizerSha256=");
      // Appends the tokenizer hash, then the truncatedQwen label and value, then the truncatedT5
      // label.
      BooleanLabelAppender.appendValueAndFlag(this.tokenizerSha256, ", truncatedQwen=", ", truncatedT5=", builder, this.truncatedQwen);
      // Finishes with the truncatedT5 value, the cacheHit label and value, and the closing
      // parenthesis.
      return BooleanLabelAppender.finishWithFlags(", cacheHit=", ")", builder, this.truncatedT5, this.cacheHit);
   }
}
