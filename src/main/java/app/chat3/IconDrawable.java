/*
 * Acts as a one-argument function whose mode picks one of four jobs. Mode 0 draws an app icon on a
 * square canvas: a rounded background, a speech bubble, a four-pointed sparkle and four dots. Mode
 * 1 draws a horizontal line across the top. Mode 2 draws an arc that starts at -90 degrees. Any
 * other mode scales a packed offset. The progress and color fields are reused between modes:
 * progress can be a size passed through scope.e0, a fraction or a scale factor, and in the offset
 * mode color holds a packed float pair.
 */
package app.chat3;

import android.graphics.Path;

public final class IconDrawable implements app.callbacks.UnaryFunction {
   public final int mode;
   /**
    * In mode 0 this is the corner radius, in mode 1 the line thickness, in mode 2 the arc
    * fraction, and otherwise the scale factor. Modes 0 and 1 pass it through scope.e0.
    */
   public final float progress;
   /**
    * In the default mode this is not a colour but an x,y float pair packed high and low.
    */
   public final long color;

   /**
    * This two-argument form always builds the divider (mode 1).
    */
   public IconDrawable(float progress, long color) {
      this.mode = 1;
      this.progress = progress;
      this.color = color;
   }

   public IconDrawable(long color, float progress, int mode) {
      this.mode = mode;
      this.color = color;
      this.progress = progress;
   }

   @Override
   public Object c(Object value) {
      switch(this.mode) {
         case 0:
            this.drawIcon((t1.d_2)value);
            return nd.a0_2.a;
         case 1:
            this.drawDivider((t1.d_2)value);
            return nd.a0_2.a;
         case 2:
            this.drawProgressArc((t1.d_2)value);
            return nd.a0_2.a;
         default:
            return new g3.j_2(this.scaledOffset((g3.c_2)value));
      }
   }

   public final void drawDivider(t1.d_2 scope) {
      float strokeWidth = scope.e0(this.progress);
      float halfStroke = scope.e0(this.progress) / 2.0F;
      // Offsets are packed as x in the high 32 bits and y in the low 32 bits
      long start = (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(halfStroke) & 4294967295L;
      float width = Float.intBitsToFloat((int)(scope.d() >> 32));
      // The line sits at half its stroke width, so a centred stroke fills from y=0 downward. For
      // example, if e0 gives 2, the line runs from (0,1) to (width,1).
      float endY = scope.e0(this.progress) / 2.0F;
      long end = (long)Float.floatToRawIntBits(width) << 32 | (long)Float.floatToRawIntBits(endY) & 4294967295L;
      t1.d_2.c0(scope, this.color, start, end, strokeWidth, 0, 496);
   }

   public final void drawProgressArc(t1.d_2 scope) {
      ee.l_2.i("$this$Canvas", scope);
      // The stroke is 4.5% of q1.e_2.b of the canvas size, but never below 1.5. For example, 40
      // gives 1.8, while 20 would give 0.9 and is raised to 1.5.
      float stroke = Math.max(q1.e_2.b(scope.d()) * 0.045F, 1.5F);
      float fraction = ge.a_2.o(this.progress, 0.0F, 1.0F);
      float halfStroke = stroke / 2.0F;
      // The arc is inset by half a stroke on each side so the stroke stays inside the canvas. For
      // a 48x48 canvas with stroke 2, topLeft is (1,1) and the size is 46x46.
      long topLeft = (long)Float.floatToRawIntBits(halfStroke) << 32 | (long)Float.floatToRawIntBits(halfStroke) & 4294967295L;
      float width = Float.intBitsToFloat((int)(scope.d() >> 32));
      float height = Float.intBitsToFloat((int)(scope.d() & 4294967295L));
      long arcSize = (long)Float.floatToRawIntBits(width - stroke) << 32 | (long)Float.floatToRawIntBits(height - stroke) & 4294967295L;
      t1.h_2 arcStroke = new t1.h_2(stroke, 0.0F, 0, 0, 30);
      // The arc starts at -90 degrees and sweeps 360 times the fraction, so 0.25 covers 90
      // degrees.
      scope.V(this.color, -90.0F, 360.0F * fraction, topLeft, arcSize, arcStroke);
   }

   public final void drawIcon(t1.d_2 scope) {
      ee.l_2.i("$this$Canvas", scope);
      float side = q1.e_2.b(scope.d());
      // The icon is laid out on a 108-unit grid
      float unit = side / 108.0F;
      long iconSize = (long)Float.floatToRawIntBits(side) << 32 | (long)Float.floatToRawIntBits(side) & 4294967295L;
      float cornerX = scope.e0(this.progress);
      float cornerY = scope.e0(this.progress);
      long cornerRadius = (long)Float.floatToRawIntBits(cornerX) << 32 | (long)Float.floatToRawIntBits(cornerY) & 4294967295L;
      // Draws the background square of side by side at the origin, with both corner radii taken
      // from progress.
      t1.d_2.F(scope, this.color, 0L, iconSize, cornerRadius, null, 240);
      r1.i_2 bubble = r1.k_2.a();
      float x54 = 54.0F * unit;
      float y20 = 20.0F * unit;
      Path bubblePath = bubble.a;
      // Locals such as y20, x88 and x54 only hold grid multiples and are used on either axis; y20
      // also serves as x=20 and x88 as y=88.
      bubblePath.moveTo(x54, y20);
      float y50 = 50.0F * unit;
      bubble.d(35.22F * unit, y20, y20, 33.43F * unit, y20, y50);
      bubble.d(y20, 59.39F * unit, 24.87F * unit, 67.76F * unit, 32.22F * unit, 73.19F * unit);
      float x88 = 88.0F * unit;
      // (28,88) is the tail point below the bubble's left side.
      bubble.f(28.0F * unit, x88);
      bubble.f(43.55F * unit, 83.33F * unit);
      float y85 = 85.0F * unit;
      bubble.d(46.86F * unit, 84.45F * unit, 50.36F * unit, y85, x54, y85);
      float x7278 = 72.78F * unit;
      bubble.d(x7278, y85, x88, 71.57F * unit, x88, 55.0F * unit);
      bubble.d(x88, 38.43F * unit, x7278, y20, x54, y20);
      bubblePath.close();
      // The bubble uses a fixed colour from r1.z_2.d, not this.color.
      t1.d_2.g(scope, bubble, r1.z_2.d(4279923688L), null, 60);
      r1.i_2 sparkle = r1.k_2.a();
      Path sparklePath = sparkle.a;
      // The sparkle is a four-pointed star centred at (54,50), with tips at (54,34), (70,50),
      // (54,66) and (38,50).
      sparklePath.moveTo(x54, 34.0F * unit);
      float x57 = 57.0F * unit;
      float y47 = 47.0F * unit;
      sparkle.f(x57, y47);
      sparkle.f(70.0F * unit, y50);
      float y53 = 53.0F * unit;
      sparkle.f(x57, y53);
      float y66 = 66.0F * unit;
      sparkle.f(x54, y66);
      float x51 = 51.0F * unit;
      sparkle.f(x51, y53);
      float x38 = 38.0F * unit;
      sparkle.f(x38, y50);
      sparkle.f(x51, y47);
      sparklePath.close();
      long sparkleColor = r1.t_2.c;
      t1.d_2.g(scope, sparkle, sparkleColor, null, 60);
      long brightDotColor = r1.t_2.b(0.82F, sparkleColor);
      float x36 = 36.0F * unit;
      // The dot centres are (36,38), (72,62), (42,68) and (66,36), with radii 3.5, 3.5, 2.5 and 2
      // units. The first two use weight 0.82 and the last two use 0.5 in r1.t_2.b.
      long firstDotCenter = (long)Float.floatToRawIntBits(x36) << 32 | (long)Float.floatToRawIntBits(x38) & 4294967295L;
      float bigDotRadius = 3.5F * unit;
      t1.d_2.s(scope, brightDotColor, bigDotRadius, firstDotCenter, null, 120);
      t1.d_2.s(scope, r1.t_2.b(0.82F, sparkleColor), bigDotRadius,
            (long)Float.floatToRawIntBits(72.0F * unit) << 32 | (long)Float.floatToRawIntBits(62.0F * unit) & 4294967295L, null, 120);
      long faintDotColor = r1.t_2.b(0.5F, sparkleColor);
      long x42Bits = Float.floatToRawIntBits(42.0F * unit);
      // This uses the same packing with the halves written in the other order: x=42 in the high
      // bits and y=68 in the low bits.
      t1.d_2.s(scope, faintDotColor, 2.5F * unit, (long)Float.floatToRawIntBits(68.0F * unit) & 4294967295L | x42Bits << 32, null, 120);
      t1.d_2.s(scope, r1.t_2.b(0.5F, sparkleColor), 2.0F * unit,
            (long)Float.floatToRawIntBits(y66) << 32 | (long)Float.floatToRawIntBits(x36) & 4294967295L, null, 120);
   }

   /**
    * Unpacks color as x and y floats, multiplies each by progress, passes each through ge.a_2.E0
    * and repacks the two ints. For example, (10, -4) with scale 1.5 gives 15 and -6 before E0.
    */
   public final long scaledOffset(g3.c_2 density) {
      ee.l_2.i("$this$offset", density);
      long offset = this.color;
      float x = Float.intBitsToFloat((int)(offset >> 32));
      float scale = this.progress;
      // The low half is masked because a negative int sign-extends when widened to long and would
      // otherwise overwrite the x bits.
      return (long)ge.a_2.E0(x * scale) << 32 | (long)ge.a_2.E0(Float.intBitsToFloat((int)(offset & 4294967295L)) * scale) & 4294967295L;
   }
}
