package agent.lease;

/** Sealed type whose cases are AcceptedCall and RejectedCall. */
public interface CallResult {
}
