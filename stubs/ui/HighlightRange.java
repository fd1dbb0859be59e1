/** Stands for a highlighted text range of the Compose text layout under the name HighlightRange (stand-in): start, end, priority. */
package ui;

public final class HighlightRange {
    public final int start;
    public final int end;
    public final int priority;

    public HighlightRange(int start, int end, int priority) {
        this.start = start;
        this.end = end;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HighlightRange)) {
            return false;
        }
        HighlightRange o = (HighlightRange) other;
        return o.start == this.start && o.end == this.end && o.priority == this.priority;
    }

    @Override
    public int hashCode() {
        return (this.start * 31 + this.end) * 31 + this.priority;
    }

    @Override
    public String toString() {
        return "HighlightRange(start=" + this.start + ", end=" + this.end + ", priority=" + this.priority + ")";
    }
}
