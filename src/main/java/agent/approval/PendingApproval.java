package agent.approval;

/** Sealed type whose cases are NormalizedArguments and RejectedValidation. */
public interface PendingApproval {
}
