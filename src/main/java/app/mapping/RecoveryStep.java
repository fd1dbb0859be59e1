package app.mapping;

/** A step of a recovery plan, in the order a plan runs them. */
public enum RecoveryStep {
    RESET_HOME,
    REINSTALL_PAYLOAD,
    RETRY_WITH_BUNDLED,
    REPORT_ONLY
}
