package app.terminal;

import java.util.ArrayList;

/**
 * What a terminal tab shows: the finished lines in order, and the line still being written
 * (pending). Kept per tab id in the screen's buffer state, so output written to it survives
 * recomposition.
 */
public final class TerminalBuffer {
    public final ArrayList lines = new ArrayList();
    public final StringBuilder pending = new StringBuilder();

    @Override
    public String toString() {
        return "TerminalBuffer(lines=" + this.lines.size() + ", pending=" + this.pending.length() + ")";
    }
}
