package workflow4;

/** Why a workflow run is suspended: SuspendedForApproval or SuspendedForUser. */
public sealed interface ChatEvent permits SuspendedForApproval, SuspendedForUser {
}
