/** Stands for Compose foundation's TextFieldScrollerPosition: the scroll offset that keeps a single-line field's cursor in view. */
package textfield;

public class ScrollState {
    private float offset;
    private float maximum;

    public ScrollState() {
    }

    public float getOffset() {
        return offset;
    }

    public void setOffset(float value) {
        offset = value;
    }

    /** The largest offset (the text's overflow past the container). */
    public float getMaximum() {
        return maximum;
    }

    /** Brings the cursor rectangle into the visible part of the container, then keeps the offset within the overflow. */
    public void update(gestures.Orientation orientation, geometry.Rect cursorRect, int containerSize, int textFieldSize) {
        float difference = textFieldSize - containerSize;
        maximum = Math.max(difference, 0f);
        float cursorStart = orientation == gestures.Orientation.Vertical ? cursorRect.top : cursorRect.left;
        float cursorEnd = orientation == gestures.Orientation.Vertical ? cursorRect.bottom : cursorRect.right;
        float startVisible = offset;
        float endVisible = startVisible + containerSize;
        if (cursorStart < startVisible) {
            offset += cursorStart - startVisible;
        } else if (cursorEnd > endVisible) {
            offset += cursorEnd - endVisible;
        }
        offset = Math.max(0f, Math.min(offset, maximum));
    }
}
