package dsh;

/**
 * The outcome of a post-start upgrade confirmation (UpgradeConfirmer.confirm): ConfirmationCommitted,
 * ConfirmationRolledBack, ConfirmationPending, ConfirmationSuperseded (each with its record), or
 * ConfirmationSkipped / ConfirmationFailed (with a reason).
 */
public interface ConfirmationResult {
}
