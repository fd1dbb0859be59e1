package com.ralbetro.mca;

/**
 * Exposes the current snapshot and state, and accepts status text updates.
 */
public interface ImageTranslationSource {
    MainUiState getSnapshot();

    void updateStatus(String status);

    gh.a1_2 getState();
}
