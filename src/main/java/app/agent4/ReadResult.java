package app.agent4;

/** Sealed type whose cases are ApplyResult and RejectedDecision. */
public interface ReadResult {
}
