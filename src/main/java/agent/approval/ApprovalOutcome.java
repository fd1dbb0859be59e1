package agent.approval;

/** Sealed type whose cases are Denied, NeedsApproval and AllowForTask. */
public interface ApprovalOutcome {
}
