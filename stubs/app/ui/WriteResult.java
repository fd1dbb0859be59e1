/** Stands for Compose foundation's TextLayoutResultProxy under the name app.ui.WriteResult (stand-in: the text field's laid-out text, with its value). */
package app.ui;

public class WriteResult {
    public final Object value;
    /** innerTextFieldCoordinates / decorationBoxCoordinates, as the field's layout callbacks set them. */
    public app.layout.Coordinates innerCoordinates;
    public app.layout.Coordinates outerCoordinates;
    /** value as a TextLayoutResult (the stand-in keeps none unless set). */
    public app.settings.TextLayoutInfo textLayout;

    public WriteResult(Object value) {
        this.value = value;
    }
}
