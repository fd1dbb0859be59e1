package app.recovery;

/**
 * What a journaled maintenance run ends in: Committed, RejectedAttempt, RolledBackRecord2 or JournalRecoveryRequired.
 */
public interface RecoveryResult {
}
