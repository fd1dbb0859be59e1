package workflow4;

/**
 * How one frame of a workflow graph ended, as workflow4.WorkflowRunner.executeGraph answers it and
 * ContainerNodeExecutor reads a child frame: completed with its outputs (CompletedRun), failed
 * (FailedRun), suspended on a tool approval (SuspendedRun), waiting for the user (UserPendingOutcome),
 * or refused before any node ran (RejectedRunStart).
 */
public sealed interface RunExecutionOutcome permits CompletedRun, FailedRun, SuspendedRun, UserPendingOutcome, RejectedRunStart {
}
