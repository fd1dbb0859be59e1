package agent.approval;

/** Sealed type whose cases are Inserted, AlreadyPending and RejectedOutcome. */
public interface RejectionOutcome {
}
