package workflow3;

/** The outcome of a workflow run: Completed, FailedWithOutcomes, Rejected, Suspended or SuspendedForUser. */
public sealed interface WorkflowResult permits Completed, FailedWithOutcomes, Rejected, Suspended, SuspendedForUser {
}
