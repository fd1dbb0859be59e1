package app.console;

/**
 * Why the console refuses a command.
 */
public enum DenyReason {
    HOST_NOT_READY,
    MAINTENANCE_ACTIVE,
    MAINTENANCE_NOT_HELD,
    NOT_AVAILABLE,
    SCREEN_CAPTURE_ALREADY_GRANTED,
    SCREEN_CAPTURE_PENDING,
    SURFACE_UNAVAILABLE
}
