/** Stands for Compose's AndroidImageBitmap under its short name (stand-in): a is the Android Bitmap. */
package r1;

import android.graphics.Bitmap;

public class f_2 {
    public final Bitmap a;

    public f_2(Bitmap bitmap) {
        this.a = bitmap;
    }

    /** config: 0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu. */
    public int a() {
        Bitmap.Config c = this.a.getConfig();
        return c == Bitmap.Config.ALPHA_8 ? 1 : c == Bitmap.Config.RGB_565 ? 2 : c == Bitmap.Config.RGBA_F16 ? 3 : 0;
    }
}
