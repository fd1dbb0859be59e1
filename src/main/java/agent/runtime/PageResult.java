package agent.runtime;

/** Sealed type whose cases are StaleState, StillParkedState and ResumedWake. */
public interface PageResult {
}
