/*
 * Turns a runtime snapshot into a process-exited failure while keeping its epoch.
 */
package app.gate;

import dsh.model.FailureCode;
import dsh.model.RuntimeFailure;
import dsh.model.RuntimePhase;
import dsh.model.RuntimeSnapshot;

public final class ProcessExit {
    public static RuntimeSnapshot markProcessExited(RuntimeSnapshot current, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        RuntimeFailure runtimeFailure = current.failure;
        // An earlier failure other than a process exit is kept as is.
        return (current.phase != RuntimePhase.FAILED || runtimeFailure == null || runtimeFailure.code == FailureCode.PROCESS_EXITED) ? new RuntimeSnapshot(RuntimePhase.FAILED, current.epoch, null, new RuntimeFailure(FailureCode.PROCESS_EXITED, message, true, null), currentTimeMillis) : current;
    }
}
