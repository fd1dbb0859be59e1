package app.process2;

/**
 * One row of a patch text: its start and end offsets and the text between them.
 */
public final class PatchRow {
    public final int start;
    public final int end;
    public final String text;

    public PatchRow(int start, int end, String text) {
        ee.l_2.i("text", text);
        this.start = start;
        this.end = end;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PatchRow)) {
            return false;
        }
        PatchRow that = (PatchRow) other;
        return this.start == that.start
                && this.end == that.end
                && java.util.Objects.equals(this.text, that.text);
    }

    @Override
    public int hashCode() {
        int hash = Integer.hashCode(this.start);
        hash = hash * 31 + Integer.hashCode(this.end);
        hash = hash * 31 + (this.text == null ? 0 : this.text.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "PatchRow(start=" + this.start + ", end=" + this.end + ", text=" + this.text + ")";
    }
}
