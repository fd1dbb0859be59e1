/*
 * Pairs a PopupRequest with a state that starts as PENDING and can be reassigned later.
 */
package app.download;

import app.console.PopupRequest;

public final class SessionEntry {
    public final PopupRequest source;
    public PopupState state;

    public SessionEntry(PopupRequest popupRequest) {
        PopupState popupState = PopupState.PENDING;
        this.source = popupRequest;
        this.state = popupState;
    }
}
