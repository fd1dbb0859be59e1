package com.ralbetro.mca;

/**
 * The active model's id under the name app.importer.AgentSuspendTask kind 4 (a preset's binding saved) reads it by:
 * the model the next turn runs on, as ModelKeys.activeModelKey gives it (the loaded local model, or the selected
 * cloud chat model).
 */
public final class ModelIds {
    private ModelIds() {
    }

    public static String activeModelId(MainUiState state) {
        return ModelKeys.activeModelKey(state);
    }
}
