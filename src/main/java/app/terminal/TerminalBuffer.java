package app.terminal;

import app.task.StringQueue;

/**
 * What a terminal tab shows: the finished lines in order, and the line still being written
 * (pending). Kept per tab id in the screen's buffer state, so output written to it survives
 * recomposition. It is also the tab's output parse state (app.bridge2's pollTerminalOutput feeds
 * it through TerminalScreen.screenFor): the escape-sequence mode and the length of the control
 * sequence read so far, so a sequence split across two reads resumes where it stopped.
 */
public final class TerminalBuffer {
    public final StringQueue<String> lines = new StringQueue<>();
    public final StringBuilder pending = new StringBuilder();
    public OutputMode mode = OutputMode.TEXT;
    public int csiLength;

    @Override
    public String toString() {
        return "TerminalBuffer(lines=" + this.lines.size() + ", pending=" + this.pending.length() + ")";
    }
}
