package app.overlay;

/**
 * Whether the overlay (draw over other apps) permission is granted.
 */
public enum PermissionState {
    GRANTED,
    DENIED
}
