package codec;

import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;

/**
 * The decoded image as a PNG (mediatek.contract.ImageGenerator): planar RGB floats, one plane per
 * channel, row by row. The VAE's output range is taken as -1..1 (0..255 after (v + 1) / 2, held to
 * that range); the first commit does not show the mapping.
 */
public final class IdentityUtils {
    private IdentityUtils() {
    }

    public static byte[] encodeImage(int width, int height, float[] planar) {
        int plane = width * height;
        if (planar.length != plane * 3) {
            throw new IllegalArgumentException("expected " + (plane * 3) + " values, got " + planar.length);
        }
        int[] pixels = new int[plane];
        for (int i = 0; i < plane; i++) {
            pixels[i] = 0xff000000 | channel(planar[i]) << 16 | channel(planar[plane + i]) << 8 | channel(planar[2 * plane + i]);
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return out.toByteArray();
        } finally {
            bitmap.recycle();
        }
    }

    private static int channel(float value) {
        return (int) Math.max(0L, Math.min(255L, Math.round((value + 1.0f) * 127.5f)));
    }
}
