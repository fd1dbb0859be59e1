/** Stands for Compose's MutableSnapshot under the name app.snapshots.MutableStateSnapshot (stand-in; see StateSnapshot). */
package app.snapshots;

public class MutableStateSnapshot extends StateSnapshot {
    protected MutableStateSnapshot(StateSnapshot parent) {
        super(parent);
    }

    /** A nested mutable snapshot of this one; the observers are not called by the stand-in. */
    public MutableStateSnapshot takeNestedMutableSnapshot(Object readObserver, Object writeObserver) {
        if (this.disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
        return new MutableStateSnapshot(this);
    }

    /** Writes made in this snapshot are already visible to everyone, so applying always succeeds. */
    public ApplyResult apply() {
        if (this.disposed) {
            throw new IllegalStateException("Cannot apply a disposed snapshot");
        }
        return ApplyResult.SUCCESS;
    }

    /** Stands for SnapshotApplyResult: check() throws for a failed apply. */
    public static final class ApplyResult {
        public static final ApplyResult SUCCESS = new ApplyResult(true);

        public final boolean succeeded;

        private ApplyResult(boolean succeeded) {
            this.succeeded = succeeded;
        }

        public void check() {
            if (!this.succeeded) {
                throw new IllegalStateException("Unable to apply snapshot");
            }
        }
    }
}
