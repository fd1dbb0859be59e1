package chat;

import android.graphics.Bitmap;

/** The attachment image, loaded (ImageState). */
public final class ImageLoaded implements ImageState {
    public final Bitmap bitmap;

    public ImageLoaded(Bitmap bitmap) {
        ee.l_2.i("bitmap", bitmap);
        this.bitmap = bitmap;
    }
}
