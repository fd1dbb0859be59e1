/** Stands for Compose foundation's TextLayoutResultProxy under the name textfield.TextLayoutSnapshot (extends app.ui.WriteResult): layout = its value as a TextLayoutResult. */
package textfield;

public class TextLayoutSnapshot extends app.ui.WriteResult {
    public textlayout.TextLayoutInfo layout;

    public TextLayoutSnapshot(textlayout.TextLayoutInfo layout) {
        super(layout);
        this.layout = layout;
        this.textLayout = layout;
    }

    /**
     * translateDecorationToInnerCoordinates: a packed offset in the decoration box moved into the inner text field
     * (as it is while either is not placed).
     */
    public long getPosition(long offset) {
        if (innerCoordinates == null || outerCoordinates == null) {
            return offset;
        }
        return layoutinfo.Coordinates.positionOf(innerCoordinates, outerCoordinates, offset);
    }
}
