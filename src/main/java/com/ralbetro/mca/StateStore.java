package com.ralbetro.mca;

/** The root store of the main UI state under the view model's name for it (the work is MainStore's). */
public final class StateStore extends MainStore {
    public StateStore(MainUiState initial) {
        super(initial);
    }
}
