package app.overlay;

/**
 * Supplies the runtime status the overlay shows (DispatchWrapper builds it from the runtime
 * snapshot, or hands on to an OverlayManager's provider).
 */
public interface StatusProvider {
    OverlayStatus currentStatus();
}
