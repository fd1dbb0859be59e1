package agent.lease;

/** Sealed type whose cases are Released, AlreadyReleased and Blocked (the release results that carry a snapshot). */
public interface DefinitionsContinuation extends SettleResult {
}
