/*
 * Pairs an opened input stream with its MIME type, which may be null, as a value object.
 */
package com.ralbetro.mca;

import java.io.InputStream;

import runtime.Intrinsics;

public final class ResolvedInputStream {
   public final InputStream stream;
   public final String mimeType;

   /**
    * Nothing is checked here, but hashCode calls stream.hashCode, so the stream must be non-null
    * before the value is hashed.
    */
   public ResolvedInputStream(InputStream stream, String mimeType) {
      this.stream = stream;
      this.mimeType = mimeType;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof ResolvedInputStream)) {
            return false;
         }

         ResolvedInputStream that = (ResolvedInputStream)other;
         if(!Intrinsics.areEqual(this.stream, that.stream)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.mimeType, that.mimeType)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int streamHash = this.stream.hashCode();
      String type = this.mimeType;
      int typeHash;
      if(type == null) {
         typeHash = 0;
      } else {
         typeHash = type.hashCode();
      }

      return streamHash * 31 + typeHash;
   }

   @Override
   public final String toString() {
      return "ResolvedInputStream(stream=" + this.stream + ", mimeType=" + this.mimeType + ")";
   }
}
