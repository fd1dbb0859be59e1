package app.recovery;

/** Where an upgrade transaction stands, from the verified package to its commit, rollback or the need for recovery. */
public enum UpgradeStage {
    VERIFIED,
    APPLYING,
    TRIAL_RUNNING,
    TRIAL_PASSED,
    HEALTH_PENDING,
    COMMITTED,
    ROLLED_BACK,
    RECOVERY_REQUIRED
}
