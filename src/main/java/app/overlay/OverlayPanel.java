package app.overlay;

/**
 * Which panel the overlay shows: none, the quick menu or the state panel (OverlayContent draws
 * them by ordinal).
 */
public enum OverlayPanel {
    NONE,
    QUICK_MENU,
    STATE
}
