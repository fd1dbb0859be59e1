package agent.approval;

/** Sealed type whose cases are AlreadyResolved, ResolvedApproval, RejectedApproval, BindingMismatch and Expired. */
public interface ResolutionOutcome {
}
