/** Stands for Kotlin's TextStreamsKt (G = readText of a reader; hands on to kotlin.io.TextStreamsKt); R8 merged Compose's getAndroidTypefaceStyle (q) into the same short name. */
package qf;

public class s_2 {
    protected s_2() {
    }

    /** readText(reader). */
    public static String G(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    /** getAndroidTypefaceStyle(fontWeight, fontStyle): bold from weight 600, italic for style 1. */
    public static int q(y2.k_2 fontWeight, int fontStyle) {
        boolean bold = fontWeight.a >= 600;
        boolean italic = fontStyle == 1;
        if (bold && italic) {
            return android.graphics.Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return android.graphics.Typeface.BOLD;
        }
        return italic ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL;
    }
}
