/*
 * Memberless marker type implemented by CancelledOutcome, CompletedOutcome and FailedOutcome.
 */
package app.chat2;

public interface StreamOutcome {
}
