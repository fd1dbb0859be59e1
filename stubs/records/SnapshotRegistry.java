/** Stands for Compose's SnapshotKt globals (currentSnapshot, lock, applyObservers as observers, advanceGlobalSnapshot as advance with emptyLambda as defaultAction) (stand-in: hands on to app.snapshots.Snapshots). */
package records;

import app.snapshots.Snapshots;
import app.snapshots.StateSnapshot;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class SnapshotRegistry {
    /** Ids given to nested snapshots; the global snapshot is 1. */
    private static final Map<StateSnapshot, Integer> IDS = new WeakHashMap<>();
    private static int nextId = 2;

    /** The lock under which the observer list is replaced (Compose's sync lock). */
    public static final Object lock = new Object();

    /**
     * The apply observers: each is called with the set of states a write changed and the global
     * snapshot. Replaced as a whole (never changed in place), so a reader may walk it unlocked.
     */
    public static List observers = Collections.emptyList();

    /** The action advance runs when the caller has none of its own (Compose's emptyLambda). */
    public static final kotlin.jvm.functions.Function1<Object, kotlin.Unit> defaultAction = invalid -> kotlin.Unit.INSTANCE;

    protected SnapshotRegistry() {
    }

    /**
     * Closes the global snapshot's pending changes and runs the action on it. The stand-in applies
     * each write at once (see applied), so nothing is pending and only the action runs.
     */
    public static Object advance(Object action) {
        synchronized (lock) {
            return androidx.compose.runtime.internal.Fn.call(action, Snapshots.currentSnapshot());
        }
    }

    /** A state write was applied: every apply observer hears of it. */
    public static void applied(Object state) {
        List current = observers;
        if (current.isEmpty()) {
            return;
        }
        Set<Object> changed = Collections.singleton(state);
        Object snapshot = Snapshots.currentSnapshot();
        for (Object observer : current) {
            androidx.compose.runtime.internal.Fn.call(observer, changed, snapshot);
        }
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
