package com.ralbetro.mca;

/**
 * Exposes the current snapshot and state, and accepts status text updates.
 */
public interface ImageTranslationSource {
    MainUiState getSnapshot();

    /** ReducerStore's name for updateStatus; an implementer gives one of the two. */
    default void showStatus(String status) {
        updateStatus(status);
    }

    default void updateStatus(String status) {
        showStatus(status);
    }

    gh.a1_2 getState();
}
