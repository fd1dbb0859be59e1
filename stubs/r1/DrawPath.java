/** Stands for Compose's ImageBitmap under the name DrawPath (stand-in): a is the Android Bitmap. */
package r1;

public final class DrawPath {
    public final android.graphics.Bitmap a;

    public DrawPath(android.graphics.Bitmap bitmap) {
        this.a = bitmap;
    }
}
