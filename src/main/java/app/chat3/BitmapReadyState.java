/*
 * Wraps a Bitmap as an imagegen.ImageReadiness value whose equality, hash and text all come from
 * that one bitmap field.
 */
package app.chat3;

import android.graphics.Bitmap;

public final class BitmapReadyState implements imagegen.ImageReadiness {
   public final Bitmap bitmap;

   public BitmapReadyState(Bitmap bitmap) {
      this.bitmap = bitmap;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof BitmapReadyState)) {
         return false;
      } else {
         BitmapReadyState state = (BitmapReadyState)other;
         return ee.l_2.e(this.bitmap, state.bitmap);
      }
   }

   @Override
   public final int hashCode() {
      // Calls bitmap.hashCode() directly, so hashing needs a non-null bitmap, and the constructor
      // does not check for one.
      return this.bitmap.hashCode();
   }

   @Override
   public final String toString() {
      return "Ready(bitmap=" + this.bitmap + ")";
   }
}
