/**
 * Stands for Compose's Snapshot under the name app.snapshots.StateSnapshot (stand-in: the Compose stand-in keeps
 * state without isolation, so a snapshot only records which one is current on this thread).
 */
package app.snapshots;

public class StateSnapshot implements snapshots.StateSnapshot {
    static final ThreadLocal<StateSnapshot> CURRENT = new ThreadLocal<>();

    public final StateSnapshot parent;
    boolean disposed;

    protected StateSnapshot(StateSnapshot parent) {
        this.parent = parent;
    }

    /** Makes this snapshot current on the thread; gives the one that was current before (null for the global one). */
    public StateSnapshot makeCurrent() {
        if (this.disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
        StateSnapshot previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    /** Makes previous current again (what makeCurrent gave back). */
    public static void restoreCurrent(StateSnapshot previous) {
        CURRENT.set(previous);
    }

    /** restoreCurrent under the name the Kotlin callers use. */
    public static void restore(StateSnapshot previous) {
        restoreCurrent(previous);
    }

    /** A snapshot nested in this one (Compose's takeNestedSnapshot); the stand-in keeps no read observer. */
    public StateSnapshot takeNested(Object readObserver) {
        if (this.disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
        return new StateSnapshot(this);
    }

    /** makeCurrent under the name the Kotlin callers use (Compose's Snapshot.enter). */
    public StateSnapshot enter() {
        return makeCurrent();
    }

    public void dispose() {
        this.disposed = true;
        if (CURRENT.get() == this) {
            CURRENT.set(this.parent == Snapshots.GLOBAL ? null : this.parent);
        }
    }
}
