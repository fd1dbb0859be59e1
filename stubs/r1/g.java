/** Stands for Compose's AndroidPaint under its short name (stand-in): s the Android Paint; e sets its colour. */
package r1;

public class g {
    public final android.graphics.Paint s = new android.graphics.Paint();

    /** setColor. */
    public void e(long color) {
        this.s.setColor(z_2.z(color));
    }

    /** alpha. */
    public void c(float alpha) {
        this.s.setAlpha(Math.round(alpha * 255f));
    }

    /** blendMode (as its int): the stand-in keeps the default. */
    public void d(int blendMode) {
    }

    /** colorFilter: an Android ColorFilter is set, anything else clears it. */
    public void f(Object colorFilter) {
        this.s.setColorFilter(colorFilter instanceof android.graphics.ColorFilter ? (android.graphics.ColorFilter) colorFilter : null);
    }
}
