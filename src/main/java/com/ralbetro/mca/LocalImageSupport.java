package com.ralbetro.mca;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

/** Helpers of local image generation: file checksums, coded failures and JSON reads. */
public final class LocalImageSupport {
    private LocalImageSupport() {
    }

    /** Lower-case hex SHA-256 of the file's bytes. */
    /**
     * A stored runtime profile resolved for the tuning lookups (PackageActivationCoroutine's
     * resolvePendingProfile and resolveActiveProfile): the profile must belong to the runtime
     * identity and every resource binding to the profile (parseRuntimeProfile). Its execution
     * form (app.inference.ExecutionProfile) needs the identity's full fingerprint set
     * (ModelRuntimeIdentity) and the profile's parameter sets split into load-bound, hot and
     * behaviour values; the stored rows hold neither in a form this code reads back, so that step
     * is not reproduced and reports itself.
     */
    public static app.inference.ExecutionProfile resolveProfile(CandidateProfile profile, RuntimeCompatibilityIdentity identity,
            java.util.List bindings) {
        StagedProfileChecksKt.parseRuntimeProfile(profile, identity, bindings);
        throw new UnsupportedOperationException("LocalImageSupport.resolveProfile: a stored profile's execution form is not decoded");
    }

    public static final String sha256File(File file) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder(64);
        for (byte b : digest.digest()) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }

    /** Refuses a local image request with a machine-readable code and a message. */
    public static final void failWithCode(String code, String message) {
        throw new ArgumentMessageException(code, message);
    }

    /** The int at key, or null when the key is missing, null, or not a number. */
    public static final Integer optIntOrNull(JSONObject json, String key) {
        if (!json.has(key) || json.isNull(key)) {
            return null;
        }
        Object value = json.opt(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * The generation parameters as the JSON text stored under "params_json" (GenerationProfileStore's
     * form, which its applyJson reads back); callers: ChatCoordinator, CoroutineWorker2, ChatActionHandler,
     * ViewModelActionDispatcher.
     */
    public static final String toParamsJson(app.inference.GenerationParams params) {
        return GenerationProfileStore.toJson(params).toString();
    }

    public static final String paramsToJson(app.inference.GenerationParams params) {
        return toParamsJson(params);
    }

    /**
     * An edit applied to a stored profile (ChatActionHandler's thinking-mode change): the option
     * fields in which edited differs from defaults are taken from edited, every other field from
     * stored (GenerationOptionFields.mergeOptions over the changed keys).
     */
    public static final app.inference.GenerationParams mergeParams(app.inference.GenerationParams stored, app.inference.GenerationParams defaults, app.inference.GenerationParams edited) {
        java.util.LinkedHashSet changed = new java.util.LinkedHashSet();
        if (edited.nPredict != defaults.nPredict) changed.add("n_predict");
        if (Float.compare(edited.temperature, defaults.temperature) != 0) changed.add("temperature");
        if (edited.topK != defaults.topK) changed.add("top_k");
        if (Float.compare(edited.topP, defaults.topP) != 0) changed.add("top_p");
        if (Float.compare(edited.minP, defaults.minP) != 0) changed.add("min_p");
        if (Float.compare(edited.repeatPenalty, defaults.repeatPenalty) != 0) changed.add("repeat_penalty");
        if (Float.compare(edited.presencePenalty, defaults.presencePenalty) != 0) changed.add("presence_penalty");
        if (Float.compare(edited.frequencyPenalty, defaults.frequencyPenalty) != 0) changed.add("frequency_penalty");
        if (!java.util.Objects.equals(edited.seed, defaults.seed)) changed.add("seed");
        if (!java.util.Objects.equals(edited.stopWords, defaults.stopWords)) changed.add("stop_words");
        if (edited.reasoningMode != defaults.reasoningMode) changed.add("reasoning_mode");
        if (edited.hideReasoning != defaults.hideReasoning) changed.add("hide_reasoning");
        return app.inference.GenerationOptionFields.mergeOptions(stored, edited, changed);
    }

    public static final String encodeGenerationParams(app.inference.GenerationParams params) {
        return toParamsJson(params);
    }

    /**
     * A LoRA weight as its text, e.g. 1.0 gives "1.0" and 0.85 gives "0.85" (the weight text a new
     * LoRA starts with is "1.0"); caller: ValueMapper, which joins it after the LoRA's name.
     */
    public static final String formatAmount(double amount) {
        return String.valueOf(amount);
    }

    /**
     * The QAIRT dry-run worker's status payload (DryRunWorkerCallbackStub.notifyStatus): keys named
     * as GenerationOutcome's fields. requestId and bundleSha256 are required; a payload without them
     * throws, which the stub reports as an invalid result.
     */
    public static final GenerationOutcome parseVisionPromptRecord(String payloadJson) throws org.json.JSONException {
        JSONObject json = new JSONObject(payloadJson);
        return new GenerationOutcome(
                json.getString("requestId"),
                json.getString("bundleSha256"),
                json.optString("npuEvidence"),
                json.optInt("visibleChars", 0),
                json.optBoolean("visionChecked", false),
                json.optLong("elapsedMs", 0L));
    }

    /**
     * The QAIRT dry-run worker's progress payload (DryRunWorkerCallbackStub.notifyWarning): keys named
     * as StageProgress's fields; requestId and stage are required.
     */
    public static final StageProgress parseBootstrapProgress(String payloadJson) throws org.json.JSONException {
        JSONObject json = new JSONObject(payloadJson);
        return new StageProgress(
                json.optLong("elapsedMs", 0L),
                json.getString("requestId"),
                json.getString("stage"),
                json.optString("message"));
    }

    // Re-entry point of SuspendCallContinuation's saved frame; no first call of it exists in this code, so a
    // frame can only reach it if it was never started, which is an error.
    public static Object requestCompression(Object a, boolean b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, long k, boolean l, sd.d_2 frame) {
        throw new IllegalStateException("requestCompression was resumed without having been started");
    }

    // Re-entry point of SuspendedRequestContinuation's saved frame; no first call of it exists in this code, so a
    // frame can only reach it if it was never started, which is an error.
    public static Object bootstrapFormalLoad(Object a, Object b, Object c, Object d, sd.d_2 frame) {
        throw new IllegalStateException("bootstrapFormalLoad was resumed without having been started");
    }

    /**
     * Parses a QAIRT dry-run request as WorkScheduler.runDryRun writes it: version 1, a non-blank
     * requestId and modelId, and positive nCtx and nThreads. Anything else throws
     * IllegalArgumentException (org.json's JSONException for text that is not a JSON object), which
     * the worker's stub answers with an invalid_request error.
     */
    public static DryRunRequest parseModelLoadRequest(String requestJson) throws org.json.JSONException {
        org.json.JSONObject json = new org.json.JSONObject(requestJson);
        if (json.optInt("version", -1) != 1) {
            throw new IllegalArgumentException("Unsupported QAIRT dry-run request version.");
        }
        String requestId = json.optString("requestId", "").trim();
        String modelId = json.optString("modelId", "").trim();
        int nCtx = json.optInt("nCtx", 0);
        int nThreads = json.optInt("nThreads", 0);
        if (requestId.isEmpty() || modelId.isEmpty() || nCtx <= 0 || nThreads <= 0) {
            throw new IllegalArgumentException("Invalid QAIRT dry-run request.");
        }
        return new DryRunRequest(requestId, modelId, nCtx, nThreads);
    }

    /**
     * The state's cloud model records as the settings pages list them: kind CHAT or IMAGE, the
     * protocol label of the format that kind talks (imageApiFormat for IMAGE, apiFormat otherwise,
     * as CloudModelRecord.isConfigured picks it), and selected when the record is the state's
     * selected cloud model of its kind. Worked out from GenerationSettingsContent (binds only the
     * CHAT items to presets) and CloudModelUiItem.
     */
    public static final java.util.ArrayList cloudModelItems(MainUiState state) {
        ee.l_2.i("state", state);
        java.util.ArrayList items = new java.util.ArrayList();
        for (Object element : state.cloudModels) {
            CloudModelRecord model = (CloudModelRecord) element;
            boolean image = model.kind == DecodeContext.IMAGE;
            String protocolLabel = image ? model.imageApiFormat.label : model.apiFormat.label;
            String selectedId = image ? state.selectedCloudImageModelId : state.selectedCloudChatModelId;
            items.add(new app.ui2.CloudModelUiItem(model.id, model.kind.name(), model.displayName, model.providerName,
                    protocolLabel, model.modelName, model.baseUrl, model.supportsVision, model.supportsTools, model.imageSize,
                    model.id.equals(selectedId)));
        }
        return items;
    }

    /**
     * Publishes a chat image request's record to its session through the chat image request port (the run hub):
     * ChatImageRequestUpdates.publish (app.agent2.StateReducer kind 5 on the hub's ChatImageRequestFields slice;
     * a changed session list is saved). With expectedSourceId set, the record is only replaced while the stored
     * one names no other job.
     */
    public static final void publishStatusUpdate(app.service.AppServiceHub hub, String sessionId, String imageRequestId,
            app.inference.GeneratedImageRequest record, String expectedSourceId) {
        ChatImageRequestUpdates.publish(hub, sessionId, imageRequestId, record, expectedSourceId);
    }

    /** After the image service admitted job jobId for the request: ChatImageRequestUpdates.publishJob. */
    public static final void publishJobStatus(app.service.AppServiceHub hub, String sessionId, String imageRequestId, String jobId) {
        ChatImageRequestUpdates.publishJob(hub, sessionId, imageRequestId, jobId);
    }

    /**
     * Applies a request event to the chat image request requestId of chatSessionId in store
     * (AgentTaskController.updateRequest). No code calls that member and this code holds no body for
     * it, so it refuses.
     */
    public static final void update(Object store, String chatSessionId, String requestId, Object event, Object extra) {
        throw new IllegalStateException("LocalImageSupport.update has no body in this code");
    }

    /**
     * The generation parameters an assistant keeps (CharacterCard.applyTo): its stored params JSON
     * read over defaults; defaults when it has none or it is no JSON object. The prompt does not
     * change them.
     */
    public static final app.inference.GenerationParams resolvePrompt(String prompt, app.inference.GenerationParams defaults, String optionsJson) {
        if (optionsJson == null || optionsJson.trim().isEmpty()) {
            return defaults;
        }
        try {
            return GenerationProfileStore.applyJson(new JSONObject(optionsJson), defaults);
        } catch (org.json.JSONException e) {
            return defaults;
        }
    }

    /**
     * Deletes one output file of owner's local image worker; it must lie in the worker's output
     * directory, and a failure is ignored (LocalImageTask.kt's deleteWorkerResult does the work).
     */
    public static final void deleteWorkerResult(ImageWorkerClient owner, String path) {
        LocalImageTaskNamesKt.deleteWorkerResult(owner, path);
    }
}
