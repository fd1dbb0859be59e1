package app.chat.ui;

/** A text selection: its start and end anchors, and whether the handles crossed (the end lies before the start). */
public class CacheState {
    public final DiagnosisSummary start;
    public final DiagnosisSummary end;
    public final boolean crossed;

    public CacheState(DiagnosisSummary start, DiagnosisSummary end, boolean crossed) {
        this.start = start;
        this.end = end;
        this.crossed = crossed;
    }

    /** Copy; mask bit 1 keeps the start, 2 the end, 4 the crossed flag. */
    public static CacheState copy(CacheState source, DiagnosisSummary start, DiagnosisSummary end, boolean crossed, int mask) {
        return new CacheState((mask & 1) != 0 ? source.start : start, (mask & 2) != 0 ? source.end : end,
                (mask & 4) != 0 ? source.crossed : crossed);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheState)) {
            return false;
        }
        CacheState selection = (CacheState) other;
        return this.start.equals(selection.start) && this.end.equals(selection.end) && this.crossed == selection.crossed;
    }

    @Override
    public int hashCode() {
        return (this.start.hashCode() * 31 + this.end.hashCode()) * 31 + Boolean.hashCode(this.crossed);
    }

    @Override
    public String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.crossed + ")";
    }
}
