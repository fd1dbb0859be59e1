package app.recovery;

/**
 * The phase of an upgrade. Recovery reads it by ordinal: IDLE; VERIFIED to TRIAL_PASSED come
 * before the selector switch; APPLYING and HEALTH_PENDING after it; COMMITTED, ROLLED_BACK and
 * RECOVERY_REQUIRED are stable.
 */
public enum UpgradePhase {
    IDLE,
    VERIFIED,
    TRIAL_RUNNING,
    TRIAL_PASSED,
    APPLYING,
    HEALTH_PENDING,
    COMMITTED,
    ROLLED_BACK,
    RECOVERY_REQUIRED
}
