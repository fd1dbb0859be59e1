/** Stands for Compose's AndroidImageBitmap under its short name (stand-in): a is the Android Bitmap. */
package r1;

import android.graphics.Bitmap;

public final class f_2 {
    public final Bitmap a;

    public f_2(Bitmap bitmap) {
        this.a = bitmap;
    }
}
