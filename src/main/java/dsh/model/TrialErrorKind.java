package dsh.model;

/**
 * The phase a trial snapshot reports; its name crosses the service boundary. The trial controller
 * maps ordinals: RUNNING (0) is a started process, NOT_RUNNING (1) a refusal or a released stop,
 * UNCONFIRMED (2) and UNKNOWN (3) an unconfirmed result.
 */
public enum TrialErrorKind {
    RUNNING,
    NOT_RUNNING,
    UNCONFIRMED,
    UNKNOWN
}
