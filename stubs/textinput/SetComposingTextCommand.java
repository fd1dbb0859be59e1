/** Stands for Compose's SetComposingTextCommand under the name textinput.SetComposingTextCommand (stand-in): the composing text and the new cursor position. */
package textinput;

public final class SetComposingTextCommand implements EditCommand {
    public final app.ui.text.AnnotatedText annotatedText;
    public final int cursorPosition;

    public SetComposingTextCommand(String text, int newCursorPosition) {
        this.annotatedText = new app.ui.text.AnnotatedText(text);
        this.cursorPosition = newCursorPosition;
    }

    @Override
    public String toString() {
        return "SetComposingTextCommand(text='" + this.annotatedText.text + "', newCursorPosition=" + this.cursorPosition + ")";
    }
}
