/*
 * In resolve, converts either known point type to an A11yPoint for a ScreenGeometry, or returns
 * null when the point falls outside the screen.
 */
package a11y.gesture;

public interface GesturePoint {
   // Maps this point to pixel coordinates on the given screen, or null when it lies outside it.
   default A11yPoint resolve( ScreenGeometry geometry) {
      ee.l_2.i("geometry", geometry);
      int height = geometry.heightPx;
      int width = geometry.widthPx;
      // For a PixelPoint, a width or height of zero gives null; otherwise x must lie in [0, width)
      // and y in [0, height), so x 1080 on a screen 1080 wide fails.
      if(this instanceof PixelPoint) {
         if(width <= 0 || height <= 0) {
            return null;
         }

         PixelPoint pixel = (PixelPoint)this;
         int x = pixel.x;
         if(x >= 0 && x < width) {
            int y = pixel.y;
            if(y >= 0 && y < height) {
               return new A11yPoint(x, y);
            }
         }
      } else {
         // Only PixelPoint and FractionPoint are handled; any other implementation reaches this
         // throw.
         if(!(this instanceof FractionPoint)) {
            throw new androidx.media3.exoplayer.q0(false);
         }

         FractionPoint fraction = (FractionPoint)this;
         if(width > 0 && height > 0) {
            double fx = fraction.fx;
            // The abs check is false for NaN and for both infinities, so such fractions fall
            // through to null before the range test.
            if(Math.abs(fx) <= Double.MAX_VALUE) {
               double fy = fraction.fy;
               if(Math.abs(fy) <= Double.MAX_VALUE && fx >= 0.0D && fx <= 1.0D && fy >= 0.0D && fy <= 1.0D) {
                  // The cast truncates toward zero: fx 0.5 on width 1080 gives 540 and fx 1.0
                  // gives 1080. Each value is then passed to ge.a_2.p together with 0 and width -
                  // 1, or height - 1 for y.
                  return new A11yPoint(ge.a_2.p((int)(fx * (double)width), 0, width - 1), ge.a_2.p((int)(fy * (double)height), 0, height - 1));
               }
            }
         }
      }

      return null;
   }
}
