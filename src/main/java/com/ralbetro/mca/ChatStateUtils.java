package com.ralbetro.mca;

/**
 * Chat and image state helpers reached under this name. So far it holds the re-entry point of the
 * saved frame StepContinuation (runGeneration): no first call of it exists in this code, so a frame
 * can only reach it if it was never started, which is an error.
 */
public final class ChatStateUtils {
    private ChatStateUtils() {
    }

    /**
     * TimedLoadSuspendLambda's "recover-profiles" startup step: every unfinished tuning
     * transaction of the runtime profile store is recovered, in one transaction
     * (RuntimeProfileStore.clearAllProfiles, TuningJournalRecovery doing the work). Its caller
     * ignores the result; the pending requests and the host are handed in beside the store, and
     * nothing in this code tells what they would take from the recovery, so they are not read.
     */
    public static Object loadProfiles(RuntimeProfileStore store, Object pendingRequests, Object primaryHost, sd.d_2 frame) {
        return RuntimeProfileStore.clearAllProfiles(store, (ud.c_2) frame);
    }

    /**
     * The image inputs of a draft by role, in the order ErrorMessages.filterMissingInputs reports them
     * (ChatActionHandler2 kind 11, a task retry; GenerateAction builds the same map from its state).
     */
    public static java.util.Map references(ImageSource draft) {
        java.util.LinkedHashMap inputs = new java.util.LinkedHashMap();
        inputs.put(app.chat3.ImageInputType.INPUT, draft.inputImageUri);
        inputs.put(app.chat3.ImageInputType.MASK, draft.maskImageUri);
        inputs.put(app.chat3.ImageInputType.CONTROL, draft.controlImageUri);
        return inputs;
    }

    /** The roles of the inputs the validator does not judge usable (ErrorMessages.filterMissingInputs). */
    public static java.util.ArrayList filterMissing(java.util.Map inputs, de.k_2 validator) {
        return new java.util.ArrayList(app.chat3.ErrorMessages.filterMissingInputs(inputs, validator));
    }

    /** The notice for the first unusable input (ErrorMessages.firstMissingInputMessage). */
    public static String describeMissing(java.util.ArrayList roles) {
        return app.chat3.ErrorMessages.firstMissingInputMessage(roles);
    }

    public static Object runGeneration(Object a, Object b, Object c, Object d, Object e, sd.d_2 frame) {
        throw new IllegalStateException("runGeneration was resumed without having been started");
    }

    /*
     * ChatActionHandler2 kind 14 (an image-tool approval mode stored for the session) reads the model
     * keys under these names; they are ModelLoadController's, as StateUpdateLambda kind 1 reads them.
     */

    /** The cloud API configuration when it is switched on, else null (ModelLoadController.selectedCloudConfig). */
    public static CloudApiConfig cloudImageConfig(MainUiState state) {
        return ModelLoadController.selectedCloudConfig(state);
    }

    /** The key the approval is stored under for the cloud model (ModelLoadController.cloudModelKey). */
    public static String resolveImageModelKey(String cloudModelId, CloudApiConfig config) {
        return ModelLoadController.cloudModelKey(cloudModelId, config);
    }

    /** The selected image model's binding, null without one (ModelLoadController.imageModelBinding). */
    public static ChatImageModelBinding imageModelBinding(MainUiState state) {
        return ModelLoadController.imageModelBinding(state);
    }

    /** The binding's key (ModelLoadController.imageModelKey). */
    public static String bindingKey(ChatImageModelBinding binding) {
        return ModelLoadController.imageModelKey((AssistantImageModelBinding) binding);
    }

    /**
     * Whether [record] is usable by the availability map AssistantMapper.buildAvailabilityMap gives
     * (LocalImageModelSelector): marked true under its id, as AssistantMapper.buildStatusSummary
     * reads the same map.
     */
    public static boolean isAvailable(LocalImageModelRecord record, java.util.Map availability) {
        return Boolean.TRUE.equals(availability.get(record.id));
    }

    /**
     * Whether a stored image can be made again from its record (ChatActionHandler2 kind 10, regenerate an image).
     * READING from the record's makers: a record with later processing (metadata: UpscaleImageCoroutine appends each
     * upscale, and gives a source image without a record a placeholder it appends to) describes an image a new run
     * would not give, so it is not reproducible; otherwise it needs its model id and prompt, and a local run its
     * options (kind 10 runs the local model with the record's options, a cloud run with fresh ones).
     */
    public static boolean isReproducible(SourceRecord record) {
        if (!record.metadata.isEmpty() || ah.q_2.J0(record.modelId) || ah.q_2.J0(record.prompt)) {
            return false;
        }
        return record.backend != ImageBackend.LOCAL || record.options != null;
    }

    /**
     * The reference images a record's run read (its input draft's input, mask and control image uris, those set),
     * which ChatActionHandler2 kind 10 checks are still readable before it runs the image again.
     */
    public static java.util.List referenceImages(SourceRecord record) {
        java.util.ArrayList references = new java.util.ArrayList();
        ImageSource draft = record.inputDraft;
        if (draft != null) {
            for (String uri : new String[]{draft.inputImageUri, draft.maskImageUri, draft.controlImageUri}) {
                if (uri != null && !ah.q_2.J0(uri)) {
                    references.add(uri);
                }
            }
        }
        return references;
    }

    /**
     * Applies a chat model choice (ViewModelActionHandler 0 and 11): a choice with the "cloudmodel:" prefix (case 0
     * adds it to a bare cloud model id) activates that cloud chat model through the model services
     * (ModelManager.activateCloudChatModel, features.agent); any other choice is a local model id, loaded as the view
     * model loads one (GenerationSupport.loadModel, which reports an unknown id).
     */
    public static void applyModelSelection(MainViewModel viewModel, String choice) {
        String cloudPrefix = "cloudmodel:";
        if (choice.startsWith(cloudPrefix)) {
            ((ModelManager) viewModel.features.agent).activateCloudChatModel(choice.substring(cloudPrefix.length()));
        } else {
            GenerationSupport.loadModel(viewModel, choice);
        }
    }
}
