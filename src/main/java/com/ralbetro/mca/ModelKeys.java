package com.ralbetro.mca;

/**
 * The model keys ChatActionHandler reads the state by. activeModelKey is the model the next turn runs
 * on (the loaded local model, or the selected cloud chat model: SupportUtils.currentModelId, what
 * startNewChat's createSession records as a new session's model).
 */
public final class ModelKeys {
    private ModelKeys() {
    }

    public static String activeModelKey(MainUiState state) {
        return SupportUtils.currentModelId(state);
    }
}
