package agent.lease;

/** Sealed type whose cases are Released and Blocked. */
public interface DefinitionsContinuation {
}
