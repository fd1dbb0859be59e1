/** Stands for Compose's ImageBitmap under the name graphics.Path (the cursor handle's image, app.chat.ui.CardKt.createPath; extends r1.f_2, the ImageBitmap stand-in). */
package graphics;

public class Path extends r1.f_2 {
    public Path(android.graphics.Bitmap bitmap) {
        super(bitmap);
    }
}
