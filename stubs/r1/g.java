/** Stands for Compose's AndroidPaint under its short name (stand-in): s the Android Paint; e sets its colour. */
package r1;

public class g {
    public final android.graphics.Paint s = new android.graphics.Paint();

    /** setColor. */
    public void e(long color) {
        this.s.setColor(z_2.z(color));
    }
}
