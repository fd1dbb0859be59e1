package com.ralbetro.mca;

/**
 * The local model actions ChatActionHandler reaches under this name: select (case 14, a model picked
 * by id) and load (an assistant's session bound to a local model that is not the loaded one) are the
 * view model's model load (GenerationSupport.loadModel by id or by the model's config).
 */
public final class LocalModelActions {
    private LocalModelActions() {
    }

    public static void select(MainViewModel viewModel, String modelId) {
        GenerationSupport.loadModel(viewModel, modelId);
    }

    public static void load(MainViewModel viewModel, app.models.ModelConfig model) {
        GenerationSupport.loadModel(viewModel, model);
    }
}
