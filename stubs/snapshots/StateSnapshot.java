/**
 * Stands for Compose's Snapshot as WorkQueryLambda reads it under the name snapshots.StateSnapshot
 * (stand-in: app.snapshots.StateSnapshot implements it; the stand-in calls no read observers, so
 * every snapshot's read observer is null).
 */
package snapshots;

public interface StateSnapshot {
    /** The snapshot's read observer (Snapshot.readObserver); none in the stand-in. */
    default app.callbacks.UnaryFunction getReadObserver() {
        return null;
    }
}
