package workflow4;

/** Why a workflow run is suspended: SuspendedForApproval or SuspendedForUser. */
public sealed interface ChatEvent extends WorkflowRunOutcome permits SuspendedForApproval, SuspendedForUser {
}
