/** Stands for Compose's GlobalSnapshot (stand-in: the view of app.snapshots' global snapshot, id 1). */
package records;

import app.snapshots.StateSnapshot;

public final class GlobalRecordView extends RecordView {
    GlobalRecordView(StateSnapshot snapshot) {
        super(snapshot, 1);
    }
}
