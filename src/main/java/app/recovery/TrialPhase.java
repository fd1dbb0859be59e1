package app.recovery;

/** The phase of a candidate's trial run. */
public enum TrialPhase {
    LAUNCHING,
    RUNNING,
    STOPPING,
    RECOVERY_REQUIRED
}
