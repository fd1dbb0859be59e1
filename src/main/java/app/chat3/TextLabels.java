package app.chat3;

/**
 * A one-line text label in a given colour and style (the caption under a chat message's image
 * tiles, ContentComposable): Material's Text with those two set and every other parameter at its
 * default.
 */
public final class TextLabels {
    private TextLabels() {
    }

    public static void label(String text, long color, Object style, androidx.compose.runtime.m_2 composer, int changed) {
        // Defaults mask: every parameter but text, color and style (bit 0x800 = maxLines unlimited).
        s0.xa_2.b(text, k1.n_2.a, color, 0L, null, null, 0L, null, 0L, 1, true, Integer.MAX_VALUE, 1, style, composer,
                changed, 0, 0xdffa);
    }
}
