/** Stands for Compose's LayoutCompat helper under its short name (stand-in: d = Layout.getLineForOffset(offset, upstream)). */
package v2;

public class g {
    /** The line of offset; at a line boundary, upstream picks the line that ends there, else the one that starts there. */
    public static int d(android.text.Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int line = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (lineStart != offset && lineEnd != offset) {
            return line;
        }
        if (lineStart == offset) {
            return upstream ? line - 1 : line;
        }
        return upstream ? line : line + 1;
    }
}
