package com.ralbetro.mca;

/** Reads of the model-loading state: which cloud configuration applies. */
public final class ModelLoadController {
    /**
     * The model manager page's load of a local model (app.ui.ModelActionDispatcher 24, which
     * ModelManagerPage builds as the reference loadModel(MainViewModel, ModelManifest)):
     * GenerationSupport.loadModel.
     */
    public static final void prepareModel(MainViewModel viewModel, app.models.ModelConfig model) {
        GenerationSupport.loadModel(viewModel, model);
    }

    private ModelLoadController() {
    }

    /** imageModelBinding under the name ChatCoordinator.loadPlan calls it by (the binding is a ModelLoadPlan). */
    public static final ModelLoadPlan planLoad(MainUiState state) {
        return imageModelBinding(state);
    }

    /** cloudModelKey under the name ChatCoordinator calls it by. */
    public static final String prefetchIfNeeded(String cloudModelId, CloudApiConfig config) {
        return cloudModelKey(cloudModelId, config);
    }

    /** selectedCloudConfig under the name StateUpdateLambda (kind 1) calls, as ChatSendNames.findCloudConfig reads it. */
    public static final CloudApiConfig findCloudConfig(MainUiState state) {
        return selectedCloudConfig(state);
    }

    /**
     * cloudModelKey under the name StateUpdateLambda (kind 1) calls: the key it compares with the chat
     * key alias an image-tool approval was saved under.
     */
    public static final String resolveImageModelKey(String cloudModelId, CloudApiConfig config) {
        return cloudModelKey(cloudModelId, config);
    }

    /** imageModelBinding under the name StateUpdateLambda (kind 1) calls. */
    public static final AssistantImageModelBinding findImageBinding(MainUiState state) {
        return imageModelBinding(state);
    }

    /** imageModelKey(binding) under the name StateUpdateLambda (kind 1) compares with the image key alias. */
    public static final String bindingKey(AssistantImageModelBinding binding) {
        return imageModelKey(binding);
    }

    /** The cloud API configuration of the state. */
    public static final CloudApiConfig cloudConfigOf(MainUiState state) {
        return state.cloudApiConfig;
    }

    /**
     * The selected cloud chat model's configuration (its saved record, as the start reads it) when the cloud API is
     * switched on, else null; the state's config (the editor's, which saving an image model replaces) without one.
     */
    public static final CloudApiConfig selectedCloudConfig(MainUiState state) {
        CloudApiConfig config = state.cloudApiConfig;
        if (config == null || !config.enabled) return null;
        for (Object model : state.cloudModels) {
            CloudModelRecord record = (CloudModelRecord) model;
            if (record.kind == DecodeContext.CHAT && ee.l_2.e(record.id, state.selectedCloudChatModelId)) return ImageSupport.buildImageRequest(record.toChatConfig());
        }
        return config;
    }

    /**
     * The key an image-tool approval is stored under for the cloud chat model (AuthorizationGate
     * hashes it as "chat:" + key): the model id with the protocol, endpoint and model name of its
     * configuration, so changing any of them asks again. Null without an id or a configuration.
     */
    public static final String cloudModelKey(String cloudModelId, CloudApiConfig config) {
        if (cloudModelId == null || cloudModelId.trim().isEmpty() || config == null) {
            return null;
        }
        return "cloud:" + cloudModelId.trim() + "|" + config.apiFormat.name() + "|" + config.baseUrl.trim() + "|"
                + config.chatModel.trim();
    }

    /** The key an image-tool approval is stored under for the image model (hashed as "image:" + key). */
    public static final String imageModelKey(AssistantImageModelBinding binding) {
        return imageModelKey(binding.backend, binding.modelId, binding.fingerprint);
    }

    /**
     * The image model the assistant's image tool would use now (ImageToolGate.checkAvailability,
     * ImageBundleSupport's route check): the selected local model (a usable record matching
     * selectedLocalImageModelId, fingerprint = its content fingerprint) for a local backend, or the
     * selected configured cloud image model for CLOUD (fingerprint = its protocol, endpoint and
     * model, as cloudModelKey keys the chat model). The state keeps no per-model generation
     * options, so the binding carries the default options. Null when nothing usable is selected.
     */
    public static final AssistantImageModelBinding imageModelBinding(MainUiState state) {
        ImageBackend backend = state.selectedImageBackend;
        if (backend == null) {
            return null;
        }
        LocalImageGenerationOptions defaults = new LocalImageGenerationOptions(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, 536870911);
        if (backend == ImageBackend.CLOUD) {
            String id = state.selectedCloudImageModelId;
            if (id == null || id.trim().isEmpty()) {
                return null;
            }
            for (Object item : state.cloudModels) {
                CloudModelRecord model = (CloudModelRecord) item;
                if (id.equals(model.id) && model.kind == DecodeContext.IMAGE && model.isConfigured()) {
                    String fingerprint = model.imageApiFormat.name() + "|" + model.baseUrl.trim() + "|" + model.modelName.trim();
                    return new AssistantImageModelBinding(backend, model.id, model.displayName, defaults, fingerprint);
                }
            }
            return null;
        }
        String id = state.selectedLocalImageModelId;
        if (id == null || id.trim().isEmpty()) {
            return null;
        }
        for (Object item : state.localImageModels) {
            LocalImageModelRecord model = (LocalImageModelRecord) item;
            if (model.matchesIdOrAlias(id) && model.isUsable()) {
                String fingerprint = model.contentFingerprint != null ? model.contentFingerprint : model.path;
                return new AssistantImageModelBinding(backend, model.id, model.displayName, defaults, fingerprint);
            }
        }
        return null;
    }

    /** The image model key from its backend, id and fingerprint (a tool binding carries the same three). */
    public static final String imageModelKey(ImageBackend backend, String modelId, String fingerprint) {
        return backend.name() + ":" + modelId + "|" + (fingerprint == null ? "" : fingerprint);
    }

    // Re-entry point of a saved frame; no first call of it exists in this code, so a frame can
    // only reach it if it was never started, which is an error.
    public static Object continueLoad(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h,
            Object i, Object j, Object k, sd.d_2 frame) {
        throw new IllegalStateException("continueLoad was resumed without having been started");
    }

    // Re-entry points of saved frames (RefreshProfilesContinuation, WebSearchContinuation); no
    // first call of these exists in this code either.
    public static Object refreshProfiles(Object a, Object b, Object c, sd.d_2 frame) {
        throw new IllegalStateException("refreshProfiles was resumed without having been started");
    }

    public static Object execute(Object a, Object b, Object c, boolean d, Object e, Object f, Object g, Object h,
            Object i, Object j, sd.d_2 frame) {
        throw new IllegalStateException("execute was resumed without having been started");
    }

    // Re-entry point of LoadModelContinuation's saved frame (load); no first call of it exists either.
    public static Object load(Object a, Object b, Object c, Object d, Object e, Object f, Object g, sd.d_2 frame) {
        throw new IllegalStateException("load was resumed without having been started");
    }

    /**
     * Hands one stage of a local image run to the run's progress callback as a LocalImageProgress:
     * the phase and message, step of steps, the time since startedAtNanos (a System.nanoTime()
     * reading taken when the run started) and the seconds per finished step (0 before the first
     * step), the thread count and size, whether cancellation was asked for, and the request's
     * options as JSON; the preview fields take their defaults. Worked out from ModelLoadingProgress
     * (the model_loading stage) and ResponseParser (the denoising steps), and from the other
     * progress senders that build LocalImageProgress the same way (ConfigurableCallback).
     */
    public static void reportStage(long startedAtNanos, de.k_2 callback, int steps, int width, int height, int threads,
            java.util.concurrent.atomic.AtomicBoolean cancelled, LocalImageGenerationOptions options, String phase, String message,
            int step) {
        long elapsedMs = (System.nanoTime() - startedAtNanos) / 1000000L;
        double secondsPerStep = step > 0 ? (double) elapsedMs / step / 1000.0d : 0.0d;
        callback.c(new LocalImageProgress(phase, message, step, steps, elapsedMs, secondsPerStep, threads, width, height,
                cancelled.get(), options.toJson().toString(), null, null, null, null, null, 0, 0L, 0, 0, 0, false, 0, 0, 0L, 0, 0, 0L,
                null, 536869888));
    }

    /**
     * Records a model load's outcome on the profile fields: the stats, and the loaded model's id
     * and name (the file name of the stats' model path, else the id) when it loaded, or neither
     * when it did not. Everything else is kept. Worked out from LoadStateReducer, which then
     * settles busy and the lifecycle itself.
     */
    public static RuntimeProfileFields withRuntimeStats(RuntimeProfileFields fields, app.inference.RuntimeStats stats, String modelId) {
        String loadedId = null;
        String loadedName = null;
        if (stats.loaded) {
            loadedId = modelId;
            String path = stats.modelPath;
            String fileName = path == null ? "" : path.substring(path.lastIndexOf('/') + 1).trim();
            loadedName = fileName.isEmpty() ? modelId : fileName;
        }
        return RuntimeProfileFields.copy(fields, null, loadedId, loadedName, null, null, false, false, null, null, stats, false,
                null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, -(4 | 8 | 16384) - 1, 8191);
    }

    /**
     * The profile fields once a run has reported its stats: not generating, stats as given and
     * statusMessage shown; every other field kept (ChatStateLambda kind 3), as ModelUtils.withStats
     * does on the generation fields.
     */
    public static RuntimeProfileFields withStats(RuntimeProfileFields fields, app.inference.RuntimeStats stats, String statusMessage) {
        int replaced = 128 | 16384 | Integer.MIN_VALUE;
        return RuntimeProfileFields.copy(fields, null, null, null, null, null, false, false, null, null, stats, false,
                null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, statusMessage, null, null, null,
                null, null, null, null, null, null, null, null, null, null, ~replaced, 8191);
    }
}
