/*
 * Draws a ring progress indicator as the Canvas draw block. It draws a full 360-degree track in
 * trackColor, then an arc in progressColor from -90 degrees whose sweep is 360 times the current
 * value of the progress state. Both are inset by half the stroke plus scope.e0(1) of padding, so
 * the stroke stays inside the canvas.
 */
package app.chat3;

public final class ProgressRingPainter implements app.callbacks.UnaryFunction {
   public final float strokeWidth;
   public final long trackColor;
   public final long progressColor;
   public final androidx.compose.runtime.y2_2 progress;

   public ProgressRingPainter(float strokeWidth, long trackColor, long progressColor, androidx.compose.runtime.y2_2 progress) {
      this.strokeWidth = strokeWidth;
      this.trackColor = trackColor;
      this.progressColor = progressColor;
      this.progress = progress;
   }

   @Override
   public Object c(Object value) {
      t1.d_2 scope = (t1.d_2)value;
      ee.l_2.i("$this$Canvas", scope);
      float halfStroke = scope.e0(this.strokeWidth) / 2.0F;
      float padding = scope.e0(1);
      // Each axis loses twice the inset. If e0 of strokeWidth is 4 and e0(1) is 1, the inset is 3,
      // so a 48x48 canvas gives an arc of 42x42 at (3,3).
      long arcSize = (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.d() >> 32)) - (halfStroke + padding) * 2) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.d() & 4294967295L)) - (halfStroke + padding) * 2) & 4294967295L;
      long topLeft = (long)Float.floatToRawIntBits(halfStroke + padding) << 32 | Float.floatToRawIntBits(halfStroke + padding) & 4294967295L;
      float stroke = scope.e0(this.strokeWidth);
      long track = this.trackColor;
      t1.h_2 trackStroke = new t1.h_2(stroke, 0.0F, 1, 0, 26);
      scope.V(track, -90.0F, 360.0F, topLeft, arcSize, trackStroke);
      // The state is read at draw time, so each change in progress updates the sweep; 0.5 draws
      // 180 degrees.
      float fraction = ((Number)this.progress.getValue()).floatValue();
      float sweep = 360.0F * fraction;
      long progressTopLeft = (long)Float.floatToRawIntBits(padding + halfStroke) << 32 | Float.floatToRawIntBits(halfStroke + padding) & 4294967295L;
      t1.h_2 progressStroke = new t1.h_2(scope.e0(this.strokeWidth), 0.0F, 1, 0, 26);
      scope.V(this.progressColor, -90.0F, sweep, progressTopLeft, arcSize, progressStroke);
      return nd.a0_2.a;
   }
}
