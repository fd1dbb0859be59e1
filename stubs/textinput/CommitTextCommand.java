/** Stands for Compose's CommitTextCommand under the name textinput.CommitTextCommand (extends the z2.a_2 stand-in, its short name): the committed text and the new cursor position. */
package textinput;

public class CommitTextCommand extends z2.a_2 implements EditCommand {
    public final app.ui.text.AnnotatedText annotatedText;
    public final int cursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        super(text, newCursorPosition);
        this.annotatedText = new app.ui.text.AnnotatedText(text);
        this.cursorPosition = newCursorPosition;
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + this.a + "', newCursorPosition=" + this.b + ")";
    }
}
