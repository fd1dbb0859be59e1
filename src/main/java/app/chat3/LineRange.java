package app.chat3;

/** One line of a text as [start, end) offsets; end includes the line's terminator, if any. */
public final class LineRange {
    public final int start;
    public final int end;

    public LineRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineRange)) {
            return false;
        }
        LineRange range = (LineRange) other;
        return this.start == range.start && this.end == range.end;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.start) * 31 + Integer.hashCode(this.end);
    }

    @Override
    public String toString() {
        return "LineRange(start=" + this.start + ", end=" + this.end + ")";
    }
}
