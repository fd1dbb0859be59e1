package app.recovery;

/** Why an upgrade or archive step failed. */
public enum FailureCode {
    ARCHIVE_INVALID,
    ARCHIVE_MALICIOUS,
    PATH_ESCAPE,
    IO_FAILURE,
    UPGRADE_INCOMPATIBLE,
    HOST_STILL_RUNNING,
    TRIAL_FAILED,
    HEALTH_FAILED,
    RECOVERY_REQUIRED
}
