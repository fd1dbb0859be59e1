package app.overlay;

/**
 * The kind of an overlay error; the names match {@link FailureCode}'s.
 */
public enum OverlayErrorKind {
    PERMISSION_DENIED,
    SERVICE_START_FAILED
}
