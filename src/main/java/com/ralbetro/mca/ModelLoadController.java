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

    // Re-entry point of a saved frame; no first call of it exists in this code, so a frame can
    // only reach it if it was never started, which is an error.
    public static Object continueLoad(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h,
            Object i, Object j, Object k, sd.d_2 frame) {
        throw new IllegalStateException("continueLoad was resumed without having been started");
    }

    // Re-entry points of saved frames (PromptTranslationContinuation2, WebSearchContinuation); no
    // first call of these exists in this code either.
    public static Object refreshProfiles(Object a, Object b, Object c, sd.d_2 frame) {
        throw new IllegalStateException("refreshProfiles was resumed without having been started");
    }

    public static Object execute(Object a, Object b, Object c, boolean d, Object e, Object f, Object g, Object h,
            Object i, Object j, sd.d_2 frame) {
        throw new IllegalStateException("execute was resumed without having been started");
    }
}
