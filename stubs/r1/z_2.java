/**
 * Stands for Compose graphics' R8-merged top-level functions under a short name (stand-in): Color(argb), toArgb, luminance,
 * RectangleShape, graphicsLayer, ImageBitmap; R8 merged Outline's base class into the same name, so an outline
 * (r1.g0_2 Rectangle, r1.h0_2 Rounded, r1.f0_2 Generic) is a z_2.
 */
package r1;

import android.graphics.Bitmap;

public abstract class z_2 {
    /** RectangleShape. */
    public static final m0_2 b = m0_2.INSTANCE;

    protected z_2() {
    }

    /** Canvas(image): a canvas drawing into the image bitmap. */
    public static b_2 a(f_2 image) {
        return new b_2(image);
    }

    /** Paint(): a new Compose paint. */
    public static g g() {
        return new g();
    }

    /** asFrameworkPaint. */
    public static android.graphics.Paint o(g paint) {
        return paint.s;
    }

    /** Color(argb): the ARGB value (an int or a long holding one) as a colour long. */
    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** toArgb: the colour long as an Android colour int (Unspecified gives 0). */
    public static int z(long color) {
        if (color == t_2.g) {
            return 0;
        }
        return (int) (color >>> 32);
    }

    /** luminance (0 black .. 1 white). */
    public static float w(long color) {
        int argb = z(color);
        double r = lin(((argb >> 16) & 0xFF) / 255.0);
        double g = lin(((argb >> 8) & 0xFF) / 255.0);
        double b = lin((argb & 0xFF) / 255.0);
        return (float) (0.2126 * r + 0.7152 * g + 0.0722 * b);
    }

    private static double lin(double c) {
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    /** Packs two floats (high: first, low: second). */
    public static long h(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    /** ImageBitmap(width, height, config). */
    public static f_2 f(int width, int height, Object config) {
        return new f_2(Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888));
    }

    /**
     * Modifier.graphicsLayer with the layer properties as parameters and their defaults mask (the shrinker kept the one
     * float and one object ChatPanelKt passes): the stand-in draws no layers, so the modifier is handed back.
     */
    public static androidx.compose.ui.Modifier s(k1.q_2 modifier, float value, Object shape, int defaults) {
        return androidx.compose.ui.ModifierChain.then(modifier, k1.n_2.a);
    }

    /** Modifier.graphicsLayer(block). */
    public static androidx.compose.ui.Modifier q(k1.q_2 modifier, Object block) {
        return androidx.compose.ui.ModifierChain.then(modifier, new GraphicsLayerElement(block));
    }
}
