package app.overlay;

/** The component hosting the overlay window while it is shown; OverlayUi.host holds it (null when none). */
public interface OverlayHost {
}
