package workflow4;

/**
 * A launched workflow run as WorkflowLauncher and WorkflowScheduleStep return it: completed, failed, suspended, or a
 * start that was refused (RejectedRunStart).
 * Its id is read under either name (CompletedRun and FailedRun implement runId, SuspendedRun getRunId).
 */
public sealed interface Run permits CompletedRun, FailedRun, SuspendedRun, RejectedRunStart {
    default String runId() {
        return getRunId();
    }

    default String getRunId() {
        return runId();
    }
}
