/** Stands for Compose's text-selection Handle under the name handles.Handle: its values are app.ui.SelectionAnchor's, the one enum. */
package handles;

public final class Handle {
    public static final app.ui.SelectionAnchor Cursor = app.ui.SelectionAnchor.Cursor;
    public static final app.ui.SelectionAnchor SelectionStart = app.ui.SelectionAnchor.SelectionStart;
    public static final app.ui.SelectionAnchor SelectionEnd = app.ui.SelectionAnchor.SelectionEnd;

    private Handle() {
    }
}
