/*
 * CheckpointResult for a checkpoint that loaded, wrapping a non-null RunCheckpoint; equality, hash
 * and text all delegate to that checkpoint.
 */
package workflow3;

import runtime.Checks;

public final class Loaded implements CheckpointResult {

    public final RunCheckpoint checkpoint;

    public Loaded(RunCheckpoint runCheckpoint) {
        Checks.checkNotNull("checkpoint", runCheckpoint);
        this.checkpoint = runCheckpoint;
    }

    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof Loaded)) {
            return false;
        }
        return Checks.areEqual(this.checkpoint, ((Loaded)obj).checkpoint);
    }

    public final int hashCode() {
        return this.checkpoint.hashCode();
    }

    public final String toString() {
        return "Loaded(checkpoint=" + this.checkpoint + ")";
    }
}
