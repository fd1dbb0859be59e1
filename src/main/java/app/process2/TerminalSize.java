package app.process2;

/** A terminal's size in character cells; requests without one get DEFAULT, 80x24. */
public final class TerminalSize {
    public static final TerminalSize DEFAULT = new TerminalSize(80, 24);

    public final int cols;
    public final int rows;
    /** cols and rows under the names the shell launcher reads. */
    public final int width;
    public final int height;

    public TerminalSize(int cols, int rows) {
        this.cols = cols;
        this.rows = rows;
        this.width = cols;
        this.height = rows;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TerminalSize)) {
            return false;
        }
        TerminalSize terminalSize = (TerminalSize) other;
        return this.cols == terminalSize.cols && this.rows == terminalSize.rows;
    }

    public final int hashCode() {
        return Integer.hashCode(this.rows) + (Integer.hashCode(this.cols) * 31);
    }

    public final String toString() {
        return "TerminalSize(cols=" + this.cols + ", rows=" + this.rows + ")";
    }
}
