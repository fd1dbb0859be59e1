package app.console;

/**
 * Why the console refuses a command. The order is the one DshSessionViewModel's message switch
 * reads by ordinal: 0 runtime not ready, 1 runtime switching state, 2 stop requested, 3 maintenance
 * barrier held, 4 no maintenance barrier held, 5 official page entry unavailable, 6 no diagnostics
 * available, 7 virtual screen channel not registered, 8 screen capture granted, 9 screen capture
 * request pending, 10 needs a visible page, 11 unsupported console command.
 */
public enum DenyReason {
    HOST_NOT_READY,
    RUNTIME_TRANSITIONING,
    STOP_REQUESTED,
    MAINTENANCE_ACTIVE,
    MAINTENANCE_NOT_HELD,
    SURFACE_UNAVAILABLE,
    NOT_AVAILABLE,
    VIRTUAL_SCREEN_NOT_REGISTERED,
    SCREEN_CAPTURE_ALREADY_GRANTED,
    SCREEN_CAPTURE_PENDING,
    VISIBLE_PAGE_REQUIRED,
    UNSUPPORTED
}
