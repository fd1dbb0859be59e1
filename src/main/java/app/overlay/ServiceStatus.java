package app.overlay;

/**
 * The overlay service's run state.
 */
public enum ServiceStatus {
    STOPPED,
    STARTING,
    RUNNING,
    FAILED
}
