/** Stands for Compose foundation's getCursorRectInScroller: the cursor rectangle a scroller keeps in view (the stand-in lays out no text, so the cursor sits at the start, or the end when right-to-left). */
package textfield;

public final class CursorRects {
    /** The default cursor thickness, 2 dp, taken at density 1. */
    private static final float THICKNESS = 2f;

    private CursorRects() {
    }

    public static geometry.Rect getCursorRect(layout.Measurer scope, int cursorOffset, input.TextTransform transformedText,
            Object textLayoutResult, boolean rtl, int textFieldWidth) {
        float left = rtl ? textFieldWidth - THICKNESS : 0f;
        return new geometry.Rect(left, 0f, left + THICKNESS, 0f);
    }
}
