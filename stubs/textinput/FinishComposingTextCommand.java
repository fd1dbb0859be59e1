/** Stands for Compose's FinishComposingTextCommand under the name textinput.FinishComposingTextCommand (stand-in; no fields). */
package textinput;

public final class FinishComposingTextCommand implements EditCommand {
    @Override
    public String toString() {
        return "FinishComposingTextCommand()";
    }
}
