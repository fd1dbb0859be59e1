/**
 * Stands for Compose foundation's SelectionManager under the name selection.TextSelectionState (extends
 * selection.SelectionContainer): menuOptions = its platform selection behaviors (none in the stand-in).
 */
package selection;

public class TextSelectionState extends SelectionContainer {
    public Object menuOptions;

    /**
     * The selected text and its range for the text context menu, null with no selection. The stand-in keeps no
     * text range over several selectables, so the range is null.
     */
    public kotlin.Pair<text.AnnotatedText, Object> selection() {
        if (this.current == null) {
            return null;
        }
        return new kotlin.Pair<>(new text.AnnotatedText(getSelectedText()), null);
    }
}
