package app.overlay;

/**
 * What the overlay's menu and panels ask of the app (OverlayUi.dispatchAction): go back to DSH,
 * stop the background work, or change the mark settings by a function of the current ones.
 */
public interface OverlayActions {
    void returnToDsh();

    void stopBackground();

    void updateSettings(de.k_2 update);
}
