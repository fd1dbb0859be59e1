/** Stands for Compose's text-selection Handle constants under the name app.ui.HandleKind (the app.ui.SelectionAnchor stand-in enum's values). */
package app.ui;

public final class HandleKind {
    public static final SelectionAnchor Cursor = SelectionAnchor.Cursor;
    public static final SelectionAnchor SelectionStart = SelectionAnchor.SelectionStart;
    public static final SelectionAnchor SelectionEnd = SelectionAnchor.SelectionEnd;

    private HandleKind() {
    }
}
