/** Stands for Compose's MultiParagraph under the name textlayout.TextLineMap (extends u2.n_2; stand-in: the text is laid out by Android's views, so one line at the top, of no height). */
package textlayout;

public class TextLineMap extends u2.n_2 {
    /** getLineForOffset. */
    public int getLineForOffset(int offset) {
        return 0;
    }

    /** getLineTop. */
    public float getLineTop(int line) {
        return 0f;
    }

    /** getLineBottom. */
    public float getLineBottom(int line) {
        return 0f;
    }
}
