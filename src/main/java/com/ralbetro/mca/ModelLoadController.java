package com.ralbetro.mca;

/** Reads of the model-loading state: which cloud configuration applies. */
public final class ModelLoadController {
    private ModelLoadController() {
    }

    /** The cloud API configuration of the state. */
    public static final CloudApiConfig cloudConfigOf(MainUiState state) {
        return state.cloudApiConfig;
    }

    /** The cloud API configuration when it is switched on, else null. */
    public static final CloudApiConfig selectedCloudConfig(MainUiState state) {
        CloudApiConfig config = state.cloudApiConfig;
        return config != null && config.enabled ? config : null;
    }
}
