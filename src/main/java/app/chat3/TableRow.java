package app.chat3;

import java.util.List;

/** One markdown table line split into its cells; separatorCount counts the splitting pipes and the edge pipes. */
public final class TableRow {
    public final List<String> cells;
    public final int separatorCount;
    public final boolean leadingPipe;
    public final boolean trailingPipe;

    public TableRow(List<String> cells, int separatorCount, boolean leadingPipe, boolean trailingPipe) {
        this.cells = cells;
        this.separatorCount = separatorCount;
        this.leadingPipe = leadingPipe;
        this.trailingPipe = trailingPipe;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableRow)) {
            return false;
        }
        TableRow row = (TableRow) other;
        return this.cells.equals(row.cells) && this.separatorCount == row.separatorCount
                && this.leadingPipe == row.leadingPipe && this.trailingPipe == row.trailingPipe;
    }

    @Override
    public int hashCode() {
        int result = this.cells.hashCode() * 31 + Integer.hashCode(this.separatorCount);
        result = result * 31 + Boolean.hashCode(this.leadingPipe);
        return result * 31 + Boolean.hashCode(this.trailingPipe);
    }

    @Override
    public String toString() {
        return "TableRow(cells=" + this.cells + ", separatorCount=" + this.separatorCount + ", leadingPipe="
                + this.leadingPipe + ", trailingPipe=" + this.trailingPipe + ")";
    }
}
