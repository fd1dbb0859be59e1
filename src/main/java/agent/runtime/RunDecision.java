package agent.runtime;

/** Sealed type whose cases are ContinueDecision and NeedsReviewOutcome. */
public interface RunDecision {
}
