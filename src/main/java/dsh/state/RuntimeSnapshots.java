package dsh.state;

import dsh.model.FailureCode;
import dsh.model.RuntimeFailure;
import dsh.model.RuntimePhase;
import dsh.model.RuntimeSnapshot;
import ee.Intrinsics;

/**
 * Snapshot edits of the DSH runtime state. Worked out from ServiceBindingListener (the DSH host
 * binding died / the host process disconnected while no stop was requested), shaped like
 * DshClient.failStatus: the snapshot keeps its epoch and turns FAILED with the failure stamped now.
 */
public final class RuntimeSnapshots {
    private RuntimeSnapshots() {
    }

    /** The host went away under a running client: a retryable PROCESS_EXITED failure. */
    public static RuntimeSnapshot withFailure(RuntimeSnapshot current, String message) {
        Intrinsics.checkNotNullParameter("current", current);
        Intrinsics.checkNotNullParameter("message", message);
        return new RuntimeSnapshot(RuntimePhase.FAILED, current.epoch, current.origin,
                new RuntimeFailure(FailureCode.PROCESS_EXITED, message, true, null), System.currentTimeMillis());
    }
}
