/** Stands for Compose's TextLayout (the Android Layout a paragraph is laid out in) under the name textlayout.TextLayoutPaint (stand-in: hands on to the Layout it holds). */
package textlayout;

public class TextLayoutPaint {
    /** The Android layout of the paragraph (null in the stand-in, which lays text out in views). */
    public final android.text.Layout layout;

    public TextLayoutPaint(android.text.Layout layout) {
        this.layout = layout;
    }

    /** getLineEnd(line): the offset after the line's last character. */
    public int getLineEnd(int line) {
        return layout.getLineEnd(line);
    }

    /** getLineTop(line). */
    public float getLineTop(int line) {
        return layout.getLineTop(line);
    }

    /** getLineBottom(line). */
    public float getLineBottom(int line) {
        return layout.getLineBottom(line);
    }
}
