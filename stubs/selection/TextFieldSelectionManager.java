/**
 * Stands for Compose foundation's TextFieldSelectionManager under the name selection.TextFieldSelectionManager
 * (extends selection.TextSelectionController; editable is app.chat.ui.SelectionController's): the visual transformation, the clipboard and whether it
 * holds content, as the text field's context menu reads them. The stand-in's field is an EditText, which cuts,
 * copies, pastes and selects itself.
 */
package selection;

public class TextFieldSelectionManager extends TextSelectionController {
    /** visualTransformation (none: the text as it is). */
    public Object visualTransformation;
    /** clipboard (none unless set). */
    public Object clipboard;
    /** hasClipboardContent, as a state. */
    public final androidx.compose.runtime.e1_2 hasClipboardContent = androidx.compose.runtime.s_2.F(Boolean.FALSE);

    /** selectAll: the EditText selects its own text. */
    public void selectAll() {
    }

    /** autofill(): no autofill session in the stand-in. */
    public void autofill() {
    }
}
