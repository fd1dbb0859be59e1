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

    /** getSnapshot under the name ChatCoordinator.captureSnapshot reads it by. */
    default MainUiState getResult() {
        return getSnapshot();
    }

    /** getState under the names the readers of a store's delegate use. */
    default kotlinx.coroutines.flow.StateFlow stateFlow() {
        return getState();
    }

    default kotlinx.coroutines.flow.StateFlow getStateFlow() {
        return getState();
    }

    default kotlinx.coroutines.flow.StateFlow uiState() {
        return getState();
    }

    /** A message for the user goes to the status line (CoroutineWorker2's export report). */
    default void showMessage(String message) {
        updateStatus(message);
    }
}
