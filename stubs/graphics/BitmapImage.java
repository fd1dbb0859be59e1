/** Stands for Compose's AndroidImageBitmap under the name graphics.BitmapImage (stand-in, as r1.f_2 keeps it: a is the Android Bitmap). */
package graphics;

import android.graphics.Bitmap;

public final class BitmapImage {
    public final Bitmap a;

    public BitmapImage(Bitmap bitmap) {
        this.a = bitmap;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BitmapImage && ((BitmapImage) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.a);
    }
}
