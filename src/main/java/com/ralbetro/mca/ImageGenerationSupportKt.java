package com.ralbetro.mca;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

/**
 * Top-level helpers shared by image generation, prompt checks, chat session lists, database
 * migrations and the startup diagnostics file.
 */
public final class ImageGenerationSupportKt {
    private static final String STARTUP_DIAGNOSTICS_FILE = "startup_diagnostics.json";

    private ImageGenerationSupportKt() {
    }

    /**
     * The view model's whole state as a slice store (ChatActionHandler's message delete and session
     * delete read it as MainUiState and update it): the root store of its uiState, the slice the whole
     * state, written back as it is.
     */
    public static EventBus chatBus(RootStateFlow uiState) {
        return uiState.store.derive(root -> root, (root, part) -> part);
    }

    /** The same whole-state store, as ChatActionHandler's reasoning mode setting reaches it (uiState as a UiStateStore). */
    public static EventBus settingsBus(UiStateStore uiState) {
        return chatBus((RootStateFlow) uiState);
    }

    /** True when the text holds a Han (Chinese) character, which the English-only encoders cannot read. */
    public static final boolean containsSpecialCodePoint(String text) {
        int i = 0;
        while (i < text.length()) {
            int cp = text.codePointAt(i);
            if (Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    /** Text a multilingual encoder takes as is: no control characters other than tab and line breaks. */
    public static final boolean isNativeMultilingualText(String text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isISOControl(c) && c != '\n' && c != '\r' && c != '\t') {
                return false;
            }
        }
        return true;
    }

    /** The UTF-8 byte limit of chat input text (256 KiB, the limit StateTransform's truncation notice names). */
    public static final int INPUT_TEXT_UTF8_LIMIT = 256 * 1024;

    /**
     * The text cut to INPUT_TEXT_UTF8_LIMIT UTF-8 bytes at a character boundary, keeping its first part
     * (ChatFunctionAdapter's edited image prompt; StateTransform shows the notice when truncated is set).
     */
    public static final Utf8BoundedText truncateToUtf8Limit(String text) {
        ee.l_2.i("text", text);
        if (text.getBytes(java.nio.charset.StandardCharsets.UTF_8).length <= INPUT_TEXT_UTF8_LIMIT) {
            return new Utf8BoundedText(text, false);
        }
        int bytes = 0;
        int end = 0;
        while (end < text.length()) {
            int cp = text.codePointAt(end);
            int size = cp < 0x80 ? 1 : cp < 0x800 ? 2 : cp < 0x10000 ? 3 : 4;
            if (bytes + size > INPUT_TEXT_UTF8_LIMIT) {
                break;
            }
            bytes += size;
            end += Character.charCount(cp);
        }
        return new Utf8BoundedText(text.substring(0, end), true);
    }

    public static final boolean isNotBlankText(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** Only clauses with Chinese text are checked for lost keywords. */
    public static final boolean isEligibleClause(String clause) {
        return isNotBlankText(clause) && containsSpecialCodePoint(clause);
    }

    /** Width and height as shown after the EXIF orientation: 5 to 8 turn the image by 90 degrees. */
    public static final Pair orientationSize(int width, int height, int exifOrientation) {
        return exifOrientation >= 5 && exifOrientation <= 8 ? new Pair(height, width) : new Pair(width, height);
    }

    /** The column's value with fallback for NULL when the old table has it, else the fallback alone. */
    public static final String coalesceColumnExpr(String column, String fallback, Set columns) {
        return columns.contains(column) ? "COALESCE(`" + column + "`, " + fallback + ")" : fallback;
    }

    /**
     * The first of the candidate columns the old table has, quoted; an empty text when it has none
     * (DatabaseMigration's file_assets rebuild fills its NOT NULL text and preview columns so).
     */
    public static final String firstMatchingColumnQuoted(List candidates, Set columns) {
        for (Object candidate : candidates) {
            if (columns.contains(candidate)) {
                return "`" + candidate + "`";
            }
        }
        return "''";
    }

    /**
     * The image library's chat and project scope (DatabaseMigration ids 24 to 27, each of which
     * runs it): adds image_assets' nullable chatSessionId and projectId columns where the table
     * lacks them, so the repeated step changes nothing once they are there.
     */
    public static final void migrateImageAssetsTable(o6.a_2 database) {
        Set columns = readTableColumns(o6.a_2.db(database), "image_assets");
        if (!columns.contains("chatSessionId")) {
            database.p("ALTER TABLE image_assets ADD COLUMN chatSessionId TEXT");
        }
        if (!columns.contains("projectId")) {
            database.p("ALTER TABLE image_assets ADD COLUMN projectId TEXT");
        }
    }

    /** The quoted column when the old table has it, else NULL. */
    public static final String quoteColumnIfPresent(String column, Set columns) {
        return columns.contains(column) ? "`" + column + "`" : "NULL";
    }

    public static final boolean tableExists(SupportSQLiteDatabase db, String table) {
        Cursor cursor = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[]{table});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /** Column names of the table, in table order; empty when the table does not exist. */
    public static final Set readTableColumns(SupportSQLiteDatabase db, String table) {
        LinkedHashSet columns = new LinkedHashSet();
        Cursor cursor = db.query("PRAGMA table_info(`" + table.replace("`", "``") + "`)");
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    /** Pinned sessions first, then the most recently updated. */
    private static final Comparator<ChatSessionRecord> SESSION_ORDER = (a, b) -> {
        if (a.pinned != b.pinned) {
            return a.pinned ? -1 : 1;
        }
        return Long.compare(b.updatedAt, a.updatedAt);
    };

    /**
     * The image jobs with every unfinished job of backend and modelId moved to FAILED carrying
     * errorDetail; other fields and the order are kept (mask 65472, as in
     * RuntimeParamsJson.updateImageJob). When no job matches, jobs itself is returned, which
     * GenerationErrorMapper reads as "nothing changed".
     */
    public static final List updateJobs(ImageBackend backend, String modelId, String errorDetail, List jobs) {
        ArrayList result = new ArrayList(jobs.size());
        boolean changed = false;
        for (Object element : jobs) {
            ImageGenerationJobRecord job = (ImageGenerationJobRecord) element;
            if (job.backend == backend && job.modelId != null && job.modelId.equals(modelId) && !job.status.terminal) {
                job = ImageGenerationJobRecord.copy(job, ImageGenerationStatus.FAILED, null, null, null, 0, null, null,
                        0, 0L, 0, 0, errorDetail, 65472);
                changed = true;
            }
            result.add(job);
        }
        return changed ? result : jobs;
    }

    /** A new list in session order (pinned first, then newest). */
    public static final List sortSessions(List sessions) {
        ArrayList<ChatSessionRecord> sorted = new ArrayList<>(sessions);
        Collections.sort(sorted, SESSION_ORDER);
        return sorted;
    }

    /** A new list in session order, with each id kept once (its first occurrence). */
    public static final List normalizeSessions(List sessions) {
        ArrayList<ChatSessionRecord> unique = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (Object item : sessions) {
            ChatSessionRecord record = (ChatSessionRecord) item;
            if (seen.add(record.id)) {
                unique.add(record);
            }
        }
        Collections.sort(unique, SESSION_ORDER);
        return unique;
    }

    /** After a rename: the same session order, with the same title order for equal keys. */
    public static final List sortedByName(List sessions) {
        ArrayList<ChatSessionRecord> sorted = new ArrayList<>(sessions);
        Collections.sort(sorted, SESSION_ORDER.thenComparing(record -> record.title, String.CASE_INSENSITIVE_ORDER));
        return sorted;
    }

    private static File startupFile(Context context) {
        return new File(context.getFilesDir(), STARTUP_DIAGNOSTICS_FILE);
    }

    /** The diagnostics of the last start, or an empty object when none were written or they are unreadable. */
    public static final JSONObject readStartupDiagnostics(McaApplication application) {
        File file = startupFile(application);
        try {
            if (file.isFile()) {
                return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            }
        } catch (IOException | JSONException e) {
            // A damaged file counts as no diagnostics.
        }
        return new JSONObject();
    }

    /**
     * Records a start attempt (starting true: start time and attempt count) or its end (starting
     * false: finish time), with the error when one ended it. The file is replaced in one rename so
     * a crash leaves the old or the new record, never half of one.
     */
    public static final JSONObject writeStartupDiagnostics(McaApplication application, boolean starting, Throwable error) {
        JSONObject diagnostics = readStartupDiagnostics(application);
        long now = System.currentTimeMillis();
        try {
            diagnostics.put("starting", starting);
            diagnostics.put("updatedAt", now);
            if (starting) {
                diagnostics.put("startedAt", now);
                diagnostics.put("attempts", diagnostics.optInt("attempts", 0) + 1);
                diagnostics.remove("lastError");
            } else {
                diagnostics.put("finishedAt", now);
                if (error != null) {
                    diagnostics.put("lastError", error.getClass().getName() + ": " + error.getMessage());
                } else {
                    diagnostics.put("attempts", 0);
                }
            }
            File file = startupFile(application);
            File temp = new File(file.getPath() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(temp)) {
                out.write(diagnostics.toString().getBytes(StandardCharsets.UTF_8));
                out.getFD().sync();
            }
            if (!temp.renameTo(file)) {
                temp.delete();
            }
        } catch (JSONException | IOException e) {
            // Diagnostics are best effort; a failed write must not stop the start.
        }
        return diagnostics;
    }

    /** Ends the start record and gives the diagnostics as readable text for the start screen. */
    public static final String saveDiagnostics(McaApplication application, boolean starting, Throwable error) {
        JSONObject diagnostics = writeStartupDiagnostics(application, starting, error);
        try {
            return diagnostics.toString(2);
        } catch (JSONException e) {
            return diagnostics.toString();
        }
    }

    /** The startup record for an exported diagnostics report. */
    public static final JSONObject describeStartup(McaApplication application) {
        return readStartupDiagnostics(application);
    }

    /**
     * The file of a bundle asset under the bundle root, checked against the size and SHA-256 the
     * manifest pins (worked out from MediaTekBundleRunner, which reports an IllegalArgumentException
     * as "asset is missing or unpinned"). The path must stay inside the root.
     */
    public static final File resolveBundleFile(File root, mediatek.contract.BundleAsset asset, String label) {
        File file = new File(root, asset.file);
        try {
            String rootPath = root.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            if (!filePath.startsWith(rootPath + File.separator)) {
                throw new IllegalArgumentException(label + " escapes the bundle directory");
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(label + " cannot be resolved: " + e.getMessage());
        }
        if (!file.isFile() || !file.canRead()) {
            throw new IllegalArgumentException(label + " is missing or unreadable");
        }
        if (file.length() != asset.sizeBytes) {
            throw new IllegalArgumentException(label + " is " + file.length() + " bytes; the manifest pins " + asset.sizeBytes);
        }
        String actual;
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[1 << 16];
            int read;
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b & 0xff));
            }
            actual = hex.toString();
        } catch (IOException | java.security.NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(label + " cannot be read: " + e.getMessage());
        }
        if (!actual.equalsIgnoreCase(asset.sha256)) {
            throw new IllegalArgumentException(label + " SHA-256 does not match the manifest");
        }
        return file;
    }

    // Re-entry point of a saved frame; no first call of it exists in this code, so a frame can
    // only reach it if it was never started, which is an error.
    public static Object translateWithTimeout(long timeoutMs, Object a, Object b, Object c, Object d, sd.d_2 frame) {
        throw new IllegalStateException("translateWithTimeout was resumed without having been started");
    }

    /**
     * The device profile of the phone the view model runs on (MainViewModelActionAdapter kinds 11 and 15): the
     * container's QNN runtime probe reads it (QnnRuntimeProbe.probeDevice).
     */
    public static app.npu.qnn.DeviceProfile currentDeviceProfile(MainViewModel viewModel) {
        return viewModel.container.qnnRuntimeProbe.probeDevice();
    }

    /** currentDeviceProfile under the name DelegatingFunction (kind 3, the runtime advice) reads it by. */
    public static app.npu.qnn.DeviceProfile getPipelineState(MainViewModel viewModel) {
        return currentDeviceProfile(viewModel);
    }

    /**
     * The native worker's nativeEffective evidence as an execution plan
     * (SdxlImageExecutionContract.parseNativeResult): each field under its own name, every one
     * required (SdxlExecutionJson's checks and messages), enums by constant name; only
     * promptWeightFingerprint may be absent or null (no weighting fingerprint).
     */
    public static final ImageExecutionPlan parseImageProfile(JSONObject nativeEffective) throws JSONException {
        JSONObject json = nativeEffective;
        String promptWeightFingerprint = json.isNull("promptWeightFingerprint") ? null
                : SdxlExecutionJson.getRequiredString(json, "promptWeightFingerprint");
        return new ImageExecutionPlan(
                SdxlExecutionJson.getRequiredString(json, "profileId"),
                SdxlExecutionJson.getRequiredInt(json, "profileRevision"),
                SdxlExecutionJson.getRequiredString(json, "modelFingerprint"),
                (EngineType) SdxlExecutionJson.getRequiredEnum(json, "runtime", kotlin.enums.EnumEntriesKt.enumEntries(EngineType.values())),
                (SchedulerAlgorithm) SdxlExecutionJson.getRequiredEnum(json, "scheduler", kotlin.enums.EnumEntriesKt.enumEntries(SchedulerAlgorithm.values())),
                (PredictionType) SdxlExecutionJson.getRequiredEnum(json, "predictionType", kotlin.enums.EnumEntriesKt.enumEntries(PredictionType.values())),
                SdxlExecutionJson.getRequiredInt(json, "steps"),
                SdxlExecutionJson.getRequiredInt(json, "timetableCount"),
                SdxlExecutionJson.getRequiredInt(json, "unetExecutionCount"),
                SdxlExecutionJson.getRequiredDouble(json, "cfgScale"),
                SdxlExecutionJson.getRequiredBoolean(json, "useCfg"),
                SdxlExecutionJson.getRequiredBoolean(json, "unconditionalBranch"),
                (TokenizerBackend) SdxlExecutionJson.getRequiredEnum(json, "tokenizerBackend", kotlin.enums.EnumEntriesKt.enumEntries(TokenizerBackend.values())),
                SdxlExecutionJson.getRequiredInt(json, "tokenCount"),
                SdxlExecutionJson.getRequiredBoolean(json, "promptWeightingSupported"),
                SdxlExecutionJson.getRequiredBoolean(json, "promptWeightingApplied"),
                SdxlExecutionJson.getRequiredInt(json, "positiveWeightedTokenCount"),
                SdxlExecutionJson.getRequiredInt(json, "negativeWeightedTokenCount"),
                promptWeightFingerprint,
                (DiskDataType) SdxlExecutionJson.getRequiredEnum(json, "embeddingDiskDataType", kotlin.enums.EnumEntriesKt.enumEntries(DiskDataType.values())),
                (ScalingLocation) SdxlExecutionJson.getRequiredEnum(json, "vaeScalingLocation", kotlin.enums.EnumEntriesKt.enumEntries(ScalingLocation.values())),
                SdxlExecutionJson.getRequiredDouble(json, "vaeScalingFactor"),
                SdxlExecutionJson.getRequiredInt(json, "width"),
                SdxlExecutionJson.getRequiredInt(json, "height"),
                SdxlExecutionJson.getRequiredLong(json, "seed"),
                SdxlExecutionJson.getRequiredString(json, "graphName"),
                SdxlExecutionJson.getRequiredBoolean(json, "fallback"));
    }

    /**
     * The record of one ESRGAN upscale (UpscaleImageCoroutine): the source, the upscaler snapshot,
     * scale, threads, the decoded output size and the worker's execution metadata JSON (blank or not
     * a JSON object: none).
     */
    public static UpscaleExecution parseUpscaleExecution(String sourceImageId, int sourceWidth, int sourceHeight,
            LocalImagePreparedUpscaler upscaler, int targetScale, int threadCount, int outputWidth, int outputHeight,
            String executionMetadataJson) {
        org.json.JSONObject execution = null;
        if (executionMetadataJson != null && !executionMetadataJson.trim().isEmpty()) {
            try {
                execution = new org.json.JSONObject(executionMetadataJson);
            } catch (org.json.JSONException e) {
                execution = null;
            }
        }
        return new UpscaleExecution(sourceImageId, sourceWidth, sourceHeight, upscaler == null ? null : upscaler.upscalerId,
                upscaler == null ? null : upscaler.upscalerName, targetScale, threadCount, outputWidth, outputHeight, execution);
    }

    /**
     * ViewModelActionDispatcher case 11: the agent screen's pause of the tuning job. Ids 11-18 are the
     * screen's no-argument tuning buttons in its order (pause, resume, cancel, query, apply pending,
     * discard pending, rollback, debug explanation; AgentActions): 12 and 13 run SessionLookupCoroutine
     * variants 2 (resume) and 0 (cancel) on the cached job, so the pause runs its variant 1
     * (TuningJobControls.cancelJob, TuningStateReducer 3: paused). Without a cached job it says, as the
     * cancel does (case 13), that no tuning job is running.
     */
    public static void startTranslation(MainViewModel viewModel) {
        ee.l_2.i("<this>", viewModel);
        LocalAiRuntimeController controller = viewModel.features.runtimeController;
        String cachedModelId = controller.cachedModelId;
        if (cachedModelId != null) {
            dh.c0_2.l(controller.storage, kh.d_2.X, null, new SessionLookupCoroutine(controller, cachedModelId, null, 1), 2);
        } else {
            controller.settings.dispatch(new TuningStateReducer(1));
        }
    }

    /**
     * ViewModelActionDispatcher case 16: the agent screen's discard of the pending runtime profile
     * (discardPendingAgentProfile, see startTranslation): for the loaded runtime, as cases 15 and 17
     * read it, the tuning store's staged candidate is discarded (PendingProfileDiscard).
     */
    public static void restartPendingJob(MainViewModel viewModel) {
        ee.l_2.i("<this>", viewModel);
        LocalAiRuntimeController controller = viewModel.features.runtimeController;
        app.inference.ModelRuntimeIdentity identity = (app.inference.ModelRuntimeIdentity) controller.notifier.get();
        if (identity != null) {
            dh.c0_2.l(controller.storage, kh.d_2.X, null, new PendingProfileDiscard(controller, identity, null), 2);
        }
    }

    /**
     * The automation profiles as ChatTaskCoroutine kind 21's list shows them (CandidateListLoader's profiles). READING:
     * no display type for a profile stands in the tree and no caller reads a profile's fields, so the list is handed on
     * as it is (a copy).
     */
    public static java.util.List toDisplayList(java.util.List profiles) {
        return new java.util.ArrayList(profiles);
    }

    // Helpers over the main UI state for the selected chat model, and image step arithmetic.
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
