/** Stands for Compose's text-selection Handle enum under the name app.ui.SelectionAnchor (stand-in). */
package app.ui;

public enum SelectionAnchor {
    Cursor,
    SelectionStart,
    SelectionEnd
}
