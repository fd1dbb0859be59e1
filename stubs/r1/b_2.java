/**
 * Stands for Compose's AndroidCanvas under its short name (stand-in): a Canvas (r1.r_2) over an image bitmap, as
 * Canvas(image) (r1.z_2.a) makes it; its Android canvas draws into the bitmap.
 */
package r1;

public class b_2 extends r_2 {
    public final f_2 image;
    private android.graphics.Canvas bitmapCanvas;

    public b_2() {
        this.image = null;
    }

    public b_2(f_2 image) {
        this.image = image;
    }

    @Override
    public android.graphics.Canvas nativeCanvas() {
        if (this.image == null) {
            return super.nativeCanvas();
        }
        if (this.bitmapCanvas == null) {
            this.bitmapCanvas = new android.graphics.Canvas(this.image.a);
        }
        return this.bitmapCanvas;
    }
}
