/*
 * Pairs an identifier with a numeric multiplier as an immutable value with equality, hashing and a
 * string form; equality requires both the id and the multiplier to match.
 */
package app.localapi;

import ee.Intrinsics;

public final class ImageGenerationApiLora {
   public final String id;
   public final double multiplier;

   public ImageGenerationApiLora(double multiplier, String id) {
      this.id = id;
      this.multiplier = multiplier;
   }

   public final String getId() {
      return this.id;
   }

   public final double getMultiplier() {
      return this.multiplier;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageGenerationApiLora)) {
         return false;
      } else {
         ImageGenerationApiLora lora = (ImageGenerationApiLora)other;
         if (!Intrinsics.areEqual(this.id, lora.id)) {
            return false;
         } else {
            // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==,
            // which keeps equals consistent with Double.hashCode.
            return Double.compare(this.multiplier, lora.multiplier) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: id "a" (hash 97) with multiplier 0.0 (hash 0) gives 97 * 31 + 0 = 3007.
      return Double.hashCode(this.multiplier) + this.id.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ImageGenerationApiLora(id=");
      builder.append(this.id);
      builder.append(", multiplier=");
      builder.append(this.multiplier);
      builder.append(")");
      return builder.toString();
   }
}
