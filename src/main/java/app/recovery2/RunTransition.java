package app.recovery2;

/**
 * What startup recovery did with one run: NoOpRun, NeedsReviewRun, RecoveredRun or
 * FailedRunOutcome. StartupRecoveryReport lists one per scanned run.
 */
public interface RunTransition {
}
