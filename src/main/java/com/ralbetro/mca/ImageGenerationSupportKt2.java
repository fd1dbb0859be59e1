package com.ralbetro.mca;

/** Helpers over the main UI state for the selected chat model, and image step arithmetic. */
public final class ImageGenerationSupportKt2 {
    private ImageGenerationSupportKt2() {
    }

    /** The selected assistant's configuration, or null when none is selected or it is gone. */
    public static final AssistantDefaults findSelectedModel(MainUiState state) {
        String selectedId = state.selectedAssistantId;
        if (selectedId == null) {
            return null;
        }
        for (Object item : state.assistants) {
            AssistantDefaults assistant = (AssistantDefaults) item;
            if (selectedId.equals(assistant.id)) {
                return assistant;
            }
        }
        return null;
    }

    /**
     * The assistant snapshot the active session was started with (ChatProfileResolver's), under the
     * name ChatActionLambda and AssistantImageToolController call it by.
     */
    public static final AssistantConversationSnapshot findSelectedRuntime(MainUiState state) {
        return ChatProfileResolver.findSelectedRuntime(state);
    }

    /**
     * Whether the chat model selected for the next turn can answer: a local model must be loaded,
     * a cloud model must be chosen on a configured cloud API.
     */
    public static final boolean isSelectedModelReady(MainUiState state) {
        if (state.selectedChatBackend == ChatBackend.CLOUD) {
            return state.selectedCloudChatModelId != null && state.cloudApiConfig != null && state.cloudApiConfig.isChatConfigured();
        }
        return state.loadedModelId != null && !state.busy;
    }

    /**
     * The step an image-to-image pass starts from: strength of steps, rounded up, and at least 1
     * and at most steps.
     */
    public static final int computeStartStep(double strength, int steps) {
        int start = (int) Math.ceil(strength * steps);
        return Math.max(1, Math.min(steps, start));
    }

    /**
     * A chat worker connection failure: what happened to the local chat worker, with its cause
     * (ServiceConnectionHandler and ConnectionDeathRecipient end the attempt with it).
     */
    /**
     * The local image worker behind [connection] is gone (LocalImageWorkerConnection's failure
     * callbacks, WorkerDeathRecipient kind 0): the client drops it under the connection's stage
     * token (LocalImageWorkers.kt's markWorkerDisconnected; a stale connection changes nothing).
     */
    public static final void disconnectWithError(ImageWorkerClient client, LocalImageWorkerConnection connection, String message) {
        LocalImageWorkersKt.markWorkerDisconnected(client, connection.expectedToken, message);
    }

    public static final WorkerFailure buildWorkerFailure(ChatWorkerHandle client, String what, Throwable cause) {
        ee.l_2.i("client", client);
        ee.l_2.i("what", what);
        return new WorkerFailure("Local chat worker " + what, cause);
    }

    /** The generation settings under a tuned execution profile (see ChatProfileResolver). */
    public static final app.inference.GenerationParams buildGenerationRequest(app.inference.GenerationParams params, app.inference.ExecutionProfile profile) {
        return ChatProfileResolver.buildGenerationRequest(params, profile);
    }

    // Re-entry point of RefreshContinuation's saved frame; no first call of it exists in this code, so a
    // frame can only reach it if it was never started, which is an error.
    public static Object runCatchingSuspend(Object a, Object b, Object c, sd.d_2 frame) {
        throw new IllegalStateException("runCatchingSuspend was resumed without having been started");
    }

    // Re-entry point of RequestContinuation's saved frame; no first call of it exists in this code, so a
    // frame can only reach it if it was never started, which is an error.
    public static Object parseImagePrompt(Object a, Object b, Object c, boolean d, sd.d_2 frame) {
        throw new IllegalStateException("parseImagePrompt was resumed without having been started");
    }

    /**
     * The fields where the native worker's effective execution differs from the resolved one
     * (SdxlImageExecutionContract.parseNativeResult lists them all in one failure): every field
     * the resolved layer holds, in its order, each as an ImageExecutionMismatch(field, resolved,
     * nativeEffective) with both values in text. The requested layer is carried with them; its only
     * caller leaves it empty, so it adds no check here.
     */
    public static final ContractValidation diffProfile(ImageExecutionLayers layers) {
        ImageResolvedExecution resolved = layers.resolved;
        ImageExecutionPlan actual = layers.nativeEffective;
        java.util.ArrayList mismatches = new java.util.ArrayList();
        compare(mismatches, "profileId", resolved.profileId, actual.profileId);
        compare(mismatches, "profileRevision", resolved.profileRevision, actual.profileRevision);
        compare(mismatches, "modelFingerprint", resolved.modelFingerprint, actual.modelFingerprint);
        compare(mismatches, "runtime", resolved.runtime, actual.runtime);
        compare(mismatches, "scheduler", resolved.scheduler, actual.scheduler);
        compare(mismatches, "predictionType", resolved.predictionType, actual.predictionType);
        compare(mismatches, "steps", resolved.steps, actual.steps);
        compare(mismatches, "timetableCount", resolved.timetableCount, actual.timetableCount);
        compare(mismatches, "unetExecutionCount", resolved.unetExecutionCount, actual.unetExecutionCount);
        compare(mismatches, "cfgScale", resolved.cfgScale, actual.cfgScale);
        compare(mismatches, "useCfg", resolved.useCfg, actual.useCfg);
        compare(mismatches, "unconditionalBranch", resolved.unconditionalBranch, actual.unconditionalBranch);
        compare(mismatches, "tokenizerBackend", resolved.tokenizerBackend, actual.tokenizerBackend);
        compare(mismatches, "tokenCount", resolved.tokenCount, actual.tokenCount);
        compare(mismatches, "promptWeightingSupported", resolved.promptWeightingSupported, actual.promptWeightingSupported);
        compare(mismatches, "embeddingDiskDataType", resolved.embeddingDiskDataType, actual.embeddingDiskDataType);
        compare(mismatches, "vaeScalingLocation", resolved.vaeScalingLocation, actual.vaeScalingLocation);
        compare(mismatches, "vaeScalingFactor", resolved.vaeScalingFactor, actual.vaeScalingFactor);
        compare(mismatches, "width", resolved.width, actual.width);
        compare(mismatches, "height", resolved.height, actual.height);
        compare(mismatches, "seed", resolved.seed, actual.seed);
        compare(mismatches, "graphName", resolved.graphName, actual.graphName);
        compare(mismatches, "fallback", resolved.fallback, actual.fallback);
        return new ContractValidation(mismatches);
    }

    private static void compare(java.util.List mismatches, String field, Object resolved, Object nativeEffective) {
        if (!java.util.Objects.equals(resolved, nativeEffective)) {
            mismatches.add(new ImageExecutionMismatch(field, String.valueOf(resolved), String.valueOf(nativeEffective)));
        }
    }
}
