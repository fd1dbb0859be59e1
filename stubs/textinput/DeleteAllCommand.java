/** Stands for Compose's DeleteAllCommand under the name textinput.DeleteAllCommand (stand-in; no fields). */
package textinput;

public final class DeleteAllCommand implements EditCommand {
    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
