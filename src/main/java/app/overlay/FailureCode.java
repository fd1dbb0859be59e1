package app.overlay;

/**
 * Why the overlay could not be shown, as the service starter reports it; the names match
 * {@link OverlayErrorKind}'s.
 */
public enum FailureCode {
    PERMISSION_DENIED,
    SERVICE_START_FAILED
}
