package agent.runtime;

/** Sealed type whose cases are ContinueAtStep and NeedsReviewStep. */
public interface StepDecision {
}
