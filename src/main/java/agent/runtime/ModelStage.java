package agent.runtime;

/** Sealed type whose cases are NotExecuted2 and Authorized. */
public interface ModelStage {
}
