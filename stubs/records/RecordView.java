/** Stands for Compose's Snapshot as its state records see it (stand-in: a view of app.snapshots' current snapshot that gives its id). */
package records;

import app.snapshots.StateSnapshot;

public class RecordView {
    /** The snapshot this view stands for. */
    public final StateSnapshot snapshot;
    private final int id;

    RecordView(StateSnapshot snapshot, int id) {
        this.snapshot = snapshot;
        this.id = id;
    }

    /** The snapshot id that records written in it carry. */
    public int id() {
        return this.id;
    }
}
