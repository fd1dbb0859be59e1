/*
 * An immutable value holding an image's format name and its width and height, compared and hashed
 * on all three fields.
 */
package app.inference;

import ee.Intrinsics;

public final class ImageProbe {
   public final String format;
   public final int width;
   public final int height;

   // Defaults constructor: bit 0 of the mask selects the "unknown" format.
   public ImageProbe(String format, int mask) {
      // Width and height are always 0 on this path. Mask 1 discards the passed format and stores
      // "unknown". So two probes built here are equal only when their format strings match.
      this((mask & 1) != 0 ? "unknown" : format, 0, 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageProbe)) {
         return false;
      } else {
         ImageProbe probe = (ImageProbe)other;
         if (!Intrinsics.e(this.format, probe.format)) {
            return false;
         } else if (this.width != probe.width) {
            return false;
         } else {
            return this.height == probe.height;
         }
      }
   }

   @Override
   public int hashCode() {
      // Reads the same three fields that equals compares: format first, then width, then height.
      return nb.i_2.a(this.width, this.format.hashCode() * 31, 31) + Integer.hashCode(this.height);
   }

   @Override
   public String toString() {
      StringBuilder builder = s.z_2.o(this.width, "ImageProbe(format=", this.format, ", width=", ", height=");
      return vk.x_2.g(this.height, ")", builder);
   }

   /**
    * This is the canonical constructor; the mask constructor delegates to it.
    */
   public ImageProbe(String format, int width, int height) {
      Intrinsics.i("format", format);
      this.format = format;
      this.width = width;
      this.height = height;
   }
}
