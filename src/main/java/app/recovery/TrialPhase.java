package app.recovery;

/** The phase of a candidate's trial run. */
public enum TrialPhase {
    LAUNCHING,
    RUNNING,
    STOPPING,
    RECOVERY_REQUIRED,
    // A trial that ended or was refused, and one that failed to launch; TrialHostController
    // journals these so that a new launch may proceed.
    STOPPED,
    FAILED
}
