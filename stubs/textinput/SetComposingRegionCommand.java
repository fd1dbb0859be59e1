/** Stands for Compose's SetComposingRegionCommand under the name textinput.SetComposingRegionCommand (stand-in): its two offsets. */
package textinput;

public final class SetComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + this.start + ", end=" + this.end + ")";
    }
}
