package app.chat.ui;

/** One end of a text selection: the offset in the text of the selectable it lies in (id). */
public final class DiagnosisSummary {
    public final int offset;
    public final long id;

    public DiagnosisSummary(int offset, long id) {
        this.offset = offset;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiagnosisSummary)) {
            return false;
        }
        DiagnosisSummary anchor = (DiagnosisSummary) other;
        return this.offset == anchor.offset && this.id == anchor.id;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.offset) * 31 + Long.hashCode(this.id);
    }

    @Override
    public String toString() {
        return "AnchorInfo(offset=" + this.offset + ", selectableId=" + this.id + ")";
    }
}
