package app.process2;

/**
 * Why the terminal service refused a request. The error response keys its HTTP status on the
 * ordinal: 0 to 2 are 400, 3 is 429, 4, 6 and 8 are 503, 7 is 410, 9 is 404, and 5, 10 and 11 are
 * 409. The name goes out lower-cased with '-' for '_'.
 */
public enum RefusalReason {
    INVALID_NAME,
    UNSUPPORTED_TYPE,
    INVALID_WORKING_DIRECTORY,
    LIMIT_REACHED,
    SHELL_UNAVAILABLE,
    MAINTENANCE_ACTIVE,
    PTY_UNAVAILABLE,
    SESSION_EXITED,
    OPEN_FAILED,
    UNKNOWN_SESSION,
    SESSION_FAILED,
    HOST_CLOSED
}
