/** Stands for Compose's SnapshotKt globals (currentSnapshot) (stand-in: hands on to app.snapshots.Snapshots). */
package records;

import app.snapshots.Snapshots;
import app.snapshots.StateSnapshot;
import java.util.Map;
import java.util.WeakHashMap;

public final class SnapshotRegistry {
    /** Ids given to nested snapshots; the global snapshot is 1. */
    private static final Map<StateSnapshot, Integer> IDS = new WeakHashMap<>();
    private static int nextId = 2;

    private SnapshotRegistry() {
    }

    /** The snapshot current on this thread: the global one unless a nested snapshot was entered. */
    public static RecordView currentSnapshot() {
        StateSnapshot current = Snapshots.currentSnapshot();
        if (current.parent == null) {
            return new GlobalRecordView(current);
        }
        synchronized (IDS) {
            Integer id = IDS.get(current);
            if (id == null) {
                id = nextId++;
                IDS.put(current, id);
            }
            return new RecordView(current, id);
        }
    }
}
