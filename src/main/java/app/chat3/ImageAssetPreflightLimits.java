/*
 * Holds fixed image preflight limits, a maximum of 33554432 bytes and a maximum side of 8192,
 * which exist only as constants. It has no fields, so every instance equals every other and all
 * instances share one hash.
 */
package app.chat3;

public final class ImageAssetPreflightLimits {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof ImageAssetPreflightLimits) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(8192) + Long.hashCode(33554432L) * 31;
   }

   @Override
   public final String toString() {
      return "ImageAssetPreflightLimits(maxBytes=33554432, maxSide=8192)";
   }
}
