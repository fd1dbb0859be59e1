package app.recovery;

/**
 * What a journaled maintenance run ends in: Committed, RejectedAttempt or RecoveryRequired2.
 */
public interface RecoveryResult {
}
