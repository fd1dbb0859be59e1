/** Stands for Compose's EditCommand (an IME edit applied to the text field's buffer) under the name textinput.EditCommand (stand-in marker; the stand-in applies no edit buffer). */
package textinput;

public interface EditCommand {
}
