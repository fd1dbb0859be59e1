/*
 * Immutable description of one numbered slice of a byte range and the file that holds it, with
 * value equality over all four fields.
 */
package com.ralbetro.mca;

import java.io.File;

public final class RangePart {
   public final int index;
   public final long start;
   public final long end;
   public final File file;

   public RangePart(int index, long start, long end, File file) {
      this.index = index;
      this.start = start;
      this.end = end;
      this.file = file;
   }

   // both bounds are inclusive
   public final long getLength() {
      return this.end - this.start + 1L;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RangePart(index=");
      builder.append(this.index);
      builder.append(", start=");
      builder.append(this.start);
      a7.e_2.u(this.end, ", end=", ", file=", builder);
      builder.append(this.file);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      var result = Integer.hashCode(this.index);
      // file is dereferenced directly, so a null file makes hashCode throw NullPointerException.
      result = ((result * 31 + Long.hashCode(this.start)) * 31 + Long.hashCode(this.end)) * 31 + this.file.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RangePart)) {
         return false;
      } else {
         RangePart that = (RangePart)other;
         // Compares index and both bounds as primitives before comparing the file.
         if (this.index != that.index) {
            return false;
         } else if (this.start != that.start) {
            return false;
         } else if (this.end != that.end) {
            return false;
         } else {
            return ee.l_2.e(this.file, that.file);
         }
      }
   }
}
