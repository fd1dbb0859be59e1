package com.ralbetro.mca;

/**
 * The assistant whose defaults a new turn takes when its conversation has no snapshot
 * (CoroutineWorker2): the active session's assistant when still listed, else the picked one.
 */
public final class AssistantSelectors {
    private AssistantSelectors() {
    }

    public static AssistantDefaults currentDefaults(MainUiState state) {
        return ChatProfileResolver.capabilities(state);
    }
}
