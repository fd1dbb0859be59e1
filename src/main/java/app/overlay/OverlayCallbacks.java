/*
 * Callbacks the overlay's panels call, adding return, settings-update and background-stop actions
 * to OverlayActions.
 */
package app.overlay;

public interface OverlayCallbacks extends OverlayActions {
    void returnToDsh();

    void updateSettings(de.k_2 unaryFunction);

    void stopBackground();
}
