package app.overlay;

/**
 * The overlay service's run state as the service starter tracks it.
 */
public enum OverlayService {
    STOPPED,
    STARTING,
    RUNNING
}
