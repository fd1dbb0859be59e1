package app.overlay;

/**
 * Whether the overlay permission is granted, as last observed.
 */
public enum OverlayPermission {
    UNKNOWN,
    GRANTED,
    DENIED
}
