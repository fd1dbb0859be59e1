package app.recovery2;

/**
 * The outcome of releasing the foreground lease of a run (FailedOutcome when it failed).
 */
public interface LeaseResult {
}
