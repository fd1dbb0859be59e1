package app.overlay;

/**
 * An event of the overlay service's lifecycle; OverlayUi.reduce folds each into the next
 * OverlayServiceState.
 */
public interface OverlayEvent {
}
