/** Stands for Compose foundation's Selection under the name selection.TextSelection (extends app.chat.ui.SelectionSpan). */
package selection;

public class TextSelection extends app.chat.ui.SelectionSpan {
    public TextSelection(app.chat.ui.DiagnosisSummary start, app.chat.ui.DiagnosisSummary end, boolean crossed) {
        super(start, end, crossed);
    }

    /** The selection under this name (the same anchors), null for none. */
    public static TextSelection of(app.chat.ui.CacheState selection) {
        if (selection == null || selection instanceof TextSelection) {
            return (TextSelection) selection;
        }
        return new TextSelection(selection.start, selection.end, selection.crossed);
    }
}
