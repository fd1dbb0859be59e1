package dsh.model;

/**
 * The phase a trial snapshot reports; its name crosses the service boundary. Kotlin callers name it
 * TrialPhase (TrialPhase.kt): app.trial.TrialStarter reports RUNNING for a started generation and
 * FAILED for a refused start, app.trial.TrialController STOPPED for a released generation, FAILED
 * when processes survive the stop and UNKNOWN when the outcome could not be verified.
 */
public enum TrialErrorKind {
    RUNNING,
    STOPPED,
    FAILED,
    UNKNOWN
}
