package com.ralbetro.mca;

/** The main UI state as a model switch reads it, and where it shows a notice. */
public interface ModelSwitchStore {
    MainUiState getSnapshot();
    void showNotice(String message);
}
