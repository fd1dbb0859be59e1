package app.recovery;

/** How the app starts after the maintenance sweep: normally, in safe mode, or only for recovery. */
public enum RecoveryDecision {
    NORMAL,
    SAFE_MODE,
    RECOVERY_REQUIRED
}
