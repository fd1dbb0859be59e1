package app.chat3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/** Top-level functions of the image library: the image types it accepts and loading an asset's image. */
public final class MaintenanceCode {
    /** The image MIME types the library accepts (after "image/jpg" is rewritten to "image/jpeg"). */
    public static final ah.o_2 IMAGE_MIME_TYPE_REGEX = new ah.o_2("image/(png|jpeg|webp|gif|heic|heif|bmp)");

    private MaintenanceCode() {
    }

    /** The normalized image type of a raw MIME string, or null (MimeTypeNormalizer). */
    public static String normalizedImageMimeTypeOrNull(String raw) {
        return (String) MimeTypeNormalizer.NORMALIZER.c(raw);
    }

    /**
     * Decodes an asset's image from its content URI: the bitmap, or the failure (as a Result
     * failure box) when the stream cannot be opened or decoded.
     */
    public static Object load(Context context, ImageAssetUiItem asset) {
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(asset.uriString))) {
            if (in == null) {
                throw new java.io.FileNotFoundException(asset.uriString);
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IllegalStateException("Image could not be decoded: " + asset.uriString);
            }
            return bitmap;
        } catch (Throwable th) {
            return a.a_2.s(th);
        }
    }
}
