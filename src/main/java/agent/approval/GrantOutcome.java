package agent.approval;

/** Sealed type whose cases are RejectedResolution and GrantCreated. */
public interface GrantOutcome {
}
