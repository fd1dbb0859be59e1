/** Stands for Compose's Snapshot.Companion.current under the name app.snapshots.Snapshots (stand-in; see StateSnapshot). */
package app.snapshots;

public final class Snapshots {
    /** The global snapshot: current on every thread that has entered no other. */
    static final MutableStateSnapshot GLOBAL = new MutableStateSnapshot(null);

    private Snapshots() {
    }

    public static StateSnapshot currentSnapshot() {
        StateSnapshot current = StateSnapshot.CURRENT.get();
        return current != null ? current : GLOBAL;
    }
}
