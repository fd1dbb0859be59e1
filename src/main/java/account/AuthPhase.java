package account;

/**
 * The phase of one sign-in attempt. IDLE means none has started; OPENING_POPUP to COMMITTING are
 * the active phases (the first three may still be cancelled); the rest are outcomes. The account
 * view maps these to DshAuthPhase by ordinal, so the order is fixed.
 */
public enum AuthPhase {
    IDLE,
    OPENING_POPUP,
    WAITING_CALLBACK,
    EXCHANGING,
    COMMITTING,
    AUTHENTICATED,
    CANCELLED,
    FAILED,
    EXPIRED,
    UNKNOWN;

    /** Whether an attempt in this phase is still running. */
    public final boolean isActive() {
        return this == OPENING_POPUP || this == WAITING_CALLBACK || this == EXCHANGING || this == COMMITTING;
    }

    /** isActive under the name WebViewChromeClient asks. */
    public final boolean isInFlight() {
        return isActive();
    }
}
