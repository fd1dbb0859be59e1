/*
 * Holds a verified image output as its bytes and an output size; the MIME type is fixed as
 * image/png and never stored in a field.
 */
package com.ralbetro.mca;

import java.util.Arrays;

import app.chat3.ComposeUtilsKt;

public final class VerifiedQnnImageOutput {
   public final byte[] bytes;
   public final long outputSize;

   /**
    * The array is stored as given, so later changes to its contents change equals and hashCode for
    * this object.
    */
   public VerifiedQnnImageOutput(long outputSize, byte[] bytes) {
      this.bytes = bytes;
      this.outputSize = outputSize;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof VerifiedQnnImageOutput) {
            VerifiedQnnImageOutput that = (VerifiedQnnImageOutput)other;
            if(!Arrays.equals(this.bytes, that.bytes)) {
               return false;
            }

            if(this.outputSize != that.outputSize) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int sizeHash = Long.hashCode(this.outputSize);
      // -879258763 is the hash of the fixed mime type "image/png"
      return (Arrays.hashCode(this.bytes) * 31 - 879258763) * 31 + sizeHash;
   }

   @Override
   public final String toString() {
      String bytesText = Arrays.toString(this.bytes);
      return ComposeUtilsKt.newStringBuilderWith(this.outputSize, "VerifiedQnnImageOutput(bytes=", bytesText, ", mimeType=image/png, outputBytes=").append(")").toString();
   }
}
