package app.backup;

import app.taldanex.RestoredSummary;

/** A finished restore (app.taldanex.RestoredSummary): table and row counts, and its note (the pre-restore snapshot's message, or null). */
public final class Restored implements RestoreOutcome {
    public final int tableCount;
    public final int rowCount;
    public final String note;

    public Restored(RestoredSummary summary) {
        this.tableCount = summary.tableCount;
        this.rowCount = summary.rowCount;
        this.note = summary.snapshotId;
    }
}
