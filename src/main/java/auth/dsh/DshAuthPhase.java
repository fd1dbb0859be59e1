package auth.dsh;

/**
 * The phase of a sign-in attempt as the account screen shows it. IDLE means no attempt; INITIALIZING
 * to COMMITTING are the active phases; the rest are outcomes.
 */
public enum DshAuthPhase {
    IDLE,
    INITIALIZING,
    WAITING_BROWSER,
    EXCHANGING,
    COMMITTING,
    SUCCEEDED,
    CANCELLED,
    FAILED,
    EXPIRED,
    OUTCOME_UNKNOWN
}
