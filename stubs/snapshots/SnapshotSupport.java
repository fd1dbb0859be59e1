/**
 * Stands for Compose's Snapshot.Companion (currentThreadSnapshot, makeCurrentNonObservable,
 * restoreNonObservable) under the name snapshots.SnapshotSupport (stand-in over
 * app.snapshots.Snapshots: the stand-in calls no read observers, so the current snapshot already
 * reads unobserved and entering it "without observation" is entering it as it is).
 */
package snapshots;

public final class SnapshotSupport {
    private SnapshotSupport() {
    }

    /** The snapshot current on this thread (the global one when the thread entered none). */
    public static StateSnapshot currentSnapshot() {
        return app.snapshots.Snapshots.currentSnapshot();
    }

    /** Makes snapshot current without read observation; gives the snapshot that was current before. */
    public static StateSnapshot makeCurrentUnobserved(StateSnapshot snapshot) {
        StateSnapshot previous = currentSnapshot();
        if (snapshot != null && snapshot != previous) {
            ((app.snapshots.StateSnapshot) snapshot).makeCurrent();
        }
        return previous;
    }

    /** Makes previous current again after makeCurrentUnobserved; the read observer is not used by the stand-in. */
    public static void restoreUnobserved(StateSnapshot snapshot, StateSnapshot previous, app.callbacks.UnaryFunction readObserver) {
        if (previous != snapshot) {
            app.snapshots.StateSnapshot.restoreCurrent((app.snapshots.StateSnapshot) previous);
        }
    }
}
