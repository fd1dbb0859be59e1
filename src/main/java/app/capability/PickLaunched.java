package app.capability;

import access.capability.WorkspaceTreeGrantStatus;
import ee.l_2;

/**
 * The workspace-tree grant request outcome CapabilityHandler starts a folder pick for: the status with
 * the pick pending (beside AlreadyGranted and AlreadyPending, the other two outcomes).
 */
public final class PickLaunched {

    public final WorkspaceTreeGrantStatus status;

    public PickLaunched(WorkspaceTreeGrantStatus status) {
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PickLaunched)) return false;
        PickLaunched that = (PickLaunched) other;
        if (!l_2.e(this.status, that.status)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "PickLaunched(status=" + this.status + ")";
    }
}
