package com.ralbetro.mca;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Small helpers over the UI state views (each reads the view's MainUiState snapshot), plus path
 * and prompt-list helpers used while importing models and bundles.
 */
public class ModelImportUtils {
    /** Guards model import bookkeeping that several coroutines update. */
    public static final Object LOCK = new Object();

    protected ModelImportUtils() {
    }

    /** The active chat session id. */
    public static final String getPrimaryId(SettingsSnapshotSource source) {
        return source.getSnapshot().activeChatSessionId;
    }

    /** The selected assistant id. */
    public static final String getSecondaryId(SettingsSnapshotSource source) {
        return source.getSnapshot().selectedAssistantId;
    }

    public static final String getSelectedAssistantId(SettingsSnapshotSource source) {
        return source.getSnapshot().selectedAssistantId;
    }

    /** The chat backend selected for new turns (its lower-case name is stored as a session's model mode). */
    public static final ChatBackend getResolvedSpec(SettingsSnapshotSource source) {
        return source.getSnapshot().selectedChatBackend;
    }

    /** Whether a reply is being generated. */
    public static final boolean isEnabledFlag(SettingsSnapshotSource source) {
        return source.getSnapshot().isGenerating;
    }

    public static final boolean isGenerating(SettingsSnapshotSource source) {
        return source.getSnapshot().isGenerating;
    }

    /** Whether an operation still runs: a reply is generated or the runtime is busy. */
    public static final boolean isOperationPending(SettingsSnapshotSource source) {
        MainUiState state = source.getSnapshot();
        return state.isGenerating || state.busy;
    }

    public static final String currentSessionId(SettingsSnapshotSource source) {
        return source.getSnapshot().activeChatSessionId;
    }

    public static final String activeSessionId(SettingsSnapshotSource source) {
        return source.getSnapshot().activeChatSessionId;
    }

    /**
     * The chat sessions (each bound to a chat model by its model mode / id) under the name ImageActionHandler kind 10
     * passes first to ModelOptionCatalog.build: the list the cloud model switch re-binds.
     */
    public static final java.util.List localChatModels(SettingsSnapshotSource source) {
        return source.getSnapshot().chatSessions;
    }

    /** The active chat session id under the name ImageActionHandler kind 10 passes second (the session re-bound). */
    public static final String remoteChatModels(SettingsSnapshotSource source) {
        return source.getSnapshot().activeChatSessionId;
    }

    /**
     * The file a bundle-relative path names, or null when the path is blank, absolute, or leads
     * outside root (checked on canonical paths, so ".." and links cannot escape).
     */
    public static final File resolveRelativeFile(File root, String relativePath) {
        if (relativePath == null) {
            return null;
        }
        String path = relativePath.trim().replace('\\', '/');
        if (path.isEmpty() || path.startsWith("/")) {
            return null;
        }
        try {
            File canonicalRoot = root.getCanonicalFile();
            File candidate = new File(canonicalRoot, path).getCanonicalFile();
            String rootPath = canonicalRoot.getPath();
            String candidatePath = candidate.getPath();
            if (candidatePath.equals(rootPath) || !candidatePath.startsWith(rootPath + File.separator)) {
                return null;
            }
            return candidate;
        } catch (IOException e) {
            return null;
        }
    }

    /** Splits a prompt list at commas (ASCII or full width) and line breaks; parts are trimmed and blank parts dropped. */
    public static final ArrayList splitPromptList(String text) {
        ArrayList parts = new ArrayList();
        for (String part : text.split("[,，\\r\\n]")) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) {
                parts.add(trimmed);
            }
        }
        return parts;
    }

    /**
     * The saved LoRA selections prepared against the LoRAs on record (matched by id; path, hash and
     * size from the record, multiplier from the selection), as a Result: the list, or a failure when
     * a selected LoRA no longer exists or its record does not validate (worked out from
     * ChatActionHandler3, which reports a failure as "selected LoRA deleted", and ScreenLambdas 16).
     */
    public static final Object resolveLoraSelections(java.util.List selections, java.util.List records) {
        try {
            ArrayList prepared = new ArrayList();
            for (Object item : selections) {
                // The saved chat selections (MainUiState.chatImageLoraSelections) are the (id, multiplier) pairs
                // ViewModelActionHandler kind 6 stores; a LoraSelection is read the same way.
                app.chat3.LoraSelection selection = item instanceof kotlin.Pair
                        ? new app.chat3.LoraSelection((Double) ((kotlin.Pair) item).getSecond(), (String) ((kotlin.Pair) item).getFirst())
                        : (app.chat3.LoraSelection) item;
                LocalImageLoraRecord record = null;
                for (Object candidate : records) {
                    if (((LocalImageLoraRecord) candidate).id.equals(selection.id)) {
                        record = (LocalImageLoraRecord) candidate;
                        break;
                    }
                }
                if (record == null) {
                    throw new IllegalStateException("LoRA not found: " + selection.id);
                }
                prepared.add(new LocalImagePreparedLora(record.id, record.name, record.path,
                        record.sha256, record.sizeBytes, selection.multiplier));
            }
            return prepared;
        } catch (RuntimeException e) {
            return result.ResultUtils.failure(e);
        }
    }

    /**
     * The LoRAs of a stored image's run prepared again for a new run (ChatActionHandler2 kind 10, regenerate an image):
     * each (name, weight) pair, as the image's metadata keeps them, matched by name to a LoRA on record; path, hash and
     * size from the record, the weight as multiplier (1.0 when absent, as validateLoras takes it). A LoRA no longer on
     * record throws (the caller turns a throw into its failure action), as resolveLoraSelections fails.
     */
    public static final java.util.List resolveLoras(java.util.List pairs, java.util.List records) {
        ArrayList prepared = new ArrayList();
        for (Object item : pairs) {
            kotlin.Pair pair = (kotlin.Pair) item;
            String name = (String) pair.getFirst();
            Double weight = (Double) pair.getSecond();
            LocalImageLoraRecord record = null;
            for (Object candidate : records) {
                if (((LocalImageLoraRecord) candidate).name.equals(name)) {
                    record = (LocalImageLoraRecord) candidate;
                    break;
                }
            }
            if (record == null) {
                throw new IllegalStateException("LoRA not found: " + name);
            }
            prepared.add(new LocalImagePreparedLora(record.id, record.name, record.path, record.sha256, record.sizeBytes,
                    weight == null ? 1.0 : weight));
        }
        return prepared;
    }

    /**
     * Checks a chat LoRA selection before it is stored (ViewModelActionHandler kind 6): each (id, multiplier) pair
     * must name a LoRA on record, with a finite multiplier when one is given. The prepared LoRAs on success, a
     * failure result (as resolveLoraSelections gives) naming the first bad pair otherwise.
     */
    public static final Object validateLoras(java.util.List pairs, java.util.List records) {
        ArrayList prepared = new ArrayList();
        for (Object item : pairs) {
            kotlin.Pair pair = (kotlin.Pair) item;
            String id = (String) pair.getFirst();
            Double multiplier = (Double) pair.getSecond();
            LocalImageLoraRecord record = null;
            for (Object candidate : records) {
                if (((LocalImageLoraRecord) candidate).id.equals(id)) {
                    record = (LocalImageLoraRecord) candidate;
                    break;
                }
            }
            if (record == null) {
                return result.ResultUtils.failure(new IllegalStateException("LoRA not found: " + id));
            }
            if (multiplier != null && (multiplier.isNaN() || multiplier.isInfinite())) {
                return result.ResultUtils.failure(new IllegalArgumentException("LoRA multiplier must be finite: " + id));
            }
            // A pair without a multiplier takes the LoRA at full weight (1.0).
            prepared.add(new LocalImagePreparedLora(record.id, record.name, record.path, record.sha256, record.sizeBytes,
                    multiplier == null ? 1.0 : multiplier));
        }
        return prepared;
    }

    /**
     * The chat image options for the current selection (ViewModelFunctionReference id 13, named
     * chatImageOptionsForCurrentSelection): the default options with the state's saved chat LoRA
     * selections prepared against the LoRAs on record. A selected LoRA that no longer exists fails
     * with resolveLoraSelections' error.
     */
    public static final LocalImageGenerationOptions buildLocalLoraOptions(MainUiState state) {
        java.util.List selections = state.chatImageLoraSelections;
        Object prepared = selections == null || selections.isEmpty()
                ? new ArrayList()
                : resolveLoraSelections(selections, state.localImageLoras);
        a.a_2.o0(prepared);
        return new LocalImageGenerationOptions(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 0, (java.util.List) prepared, null, null, null, null, 528482303);
    }

    // Re-entry points of saved frames (BatchContinuation, ImportFilesContinuation); no first call of
    // these exists in this code, so a frame can only reach them if it was never started, an error.
    public static Object runImageBatchSuspend(Object request, Object onProgress, Object onResult, Object onFailure,
            Object supplier, sd.d_2 frame) {
        throw new IllegalStateException("runImageBatchSuspend was resumed without having been started");
    }

    public static Object downloadVisionBundle(Object a, Object b, sd.d_2 frame) {
        throw new IllegalStateException("downloadVisionBundle was resumed without having been started");
    }

    /**
     * One world-info (lorebook) entry of an imported world book, read from its JSON object under
     * its key in the entries object (JsonConfigReader mode 4). Both the SillyTavern field names
     * (uid, key, keysecondary, disable, order) and the character-book ones (id, keys,
     * secondary_keys, enabled, priority/insertion_order, case_sensitive) are read; the key is the
     * id when the entry names none. An entry without content or without any key that is not
     * constant gives null.
     */
    public static WorldBookEntry parseWorldInfoEntry(org.json.JSONObject entry, String key) {
        String content = entry.optString("content", "").trim();
        if (content.isEmpty()) {
            return null;
        }
        String id = entry.has("uid") ? entry.optString("uid") : entry.optString("id", key);
        if (id == null || id.trim().isEmpty()) {
            id = key;
        }
        java.util.List<String> keys = worldInfoKeys(entry, "key", "keys");
        java.util.List<String> secondaryKeys = worldInfoKeys(entry, "keysecondary", "secondary_keys");
        boolean constant = entry.optBoolean("constant", false);
        if (keys.isEmpty() && !constant) {
            return null;
        }
        boolean enabled = entry.has("disable") ? !entry.optBoolean("disable", false) : entry.optBoolean("enabled", true);
        int priority = entry.has("order") ? entry.optInt("order", 100)
                : entry.has("priority") ? entry.optInt("priority", 100) : entry.optInt("insertion_order", 100);
        boolean selective = entry.optBoolean("selective", !secondaryKeys.isEmpty());
        boolean useRegex = entry.optBoolean("useRegex", entry.optBoolean("use_regex", false));
        boolean caseSensitive = entry.optBoolean("caseSensitive", entry.optBoolean("case_sensitive", false));
        return new WorldBookEntry(id.trim(), keys, secondaryKeys, content, enabled, constant, priority, selective, useRegex, caseSensitive);
    }

    /** The non-blank, trimmed strings of the first of the names that holds an array, or of a comma-separated string. */
    private static java.util.List<String> worldInfoKeys(org.json.JSONObject entry, String... names) {
        java.util.List<String> keys = new java.util.ArrayList<>();
        for (String name : names) {
            Object value = entry.opt(name);
            if (value instanceof org.json.JSONArray) {
                org.json.JSONArray array = (org.json.JSONArray) value;
                for (int index = 0; index < array.length(); index++) {
                    String item = array.optString(index, "").trim();
                    if (!item.isEmpty()) {
                        keys.add(item);
                    }
                }
                return keys;
            }
            if (value instanceof String) {
                for (String item : ((String) value).split(",")) {
                    if (!item.trim().isEmpty()) {
                        keys.add(item.trim());
                    }
                }
                return keys;
            }
        }
        return keys;
    }

    /**
     * What saving rawApiKey comes to (worked out from WebSearchKeyStore.saveApiKey, which passes its
     * encryptPayload): a blank key clears the stored entries (ItemFactory.a); otherwise encrypt gives
     * the (cipherText, iv) pair to store (a CipherStore), or null when there is nothing to store
     * (NoOp.a). encrypt's exceptions pass on unchanged.
     */
    public static final RuntimeMarker resolveApiKeyPair(de.k_2 encrypt, String rawApiKey) {
        ee.l_2.i("rawApiKey", rawApiKey);
        if (ah.q_2.J0(rawApiKey)) {
            return ItemFactory.a;
        }
        kotlin.Pair encrypted = (kotlin.Pair) encrypt.c(rawApiKey);
        if (encrypted == null) {
            return NoOp.a;
        }
        return new CipherStore((String) encrypted.getFirst(), (String) encrypted.getSecond());
    }

    /**
     * UltraFix settings read back from their JSON object (the keys LocalImageUltraFixOptions.toJson writes), as
     * SdxlImageExecutionContract.parseUltraFix reads them from a split-SDXL request. A missing or non-numeric key
     * throws JSONException; out-of-range values throw IllegalArgumentException from the options' own checks.
     */
    public static final LocalImageUltraFixOptions parseUltraFix(org.json.JSONObject json) throws org.json.JSONException {
        ee.l_2.i("json", json);
        return new LocalImageUltraFixOptions(json.getInt("targetWidth"), json.getInt("targetHeight"), json.getDouble("strength"),
                json.getInt("inversionSteps"), json.getInt("refinementSteps"), json.getInt("tileSize"), json.getDouble("overlap"));
    }

    /**
     * How a local image model's prompt tokens are counted (TokenCountCoroutine's descriptor route), or null when the
     * model has no CLIP text encoder to count for. The CLIP families (SD 1.5, SD 2.1, SDXL, SD-Turbo) are counted by
     * the engine that reads their tokenizer: a tokenizers-cpp or MNN tokenizer by the MNN bridge, the
     * stable-diffusion.cpp tokenizer by its bridge, others by the Java estimate. Reading: the other families encode
     * their prompt with a language model (Qwen, T5, GLM ...), which has no CLIP token limit.
     */
    public static DiffusionBackend selectClipEncoderMode(SdxlPhase architecture, ModelVariant variant, TokenizerBackend tokenizer) {
        if (architecture != SdxlPhase.SD15 && architecture != SdxlPhase.SD21 && architecture != SdxlPhase.SDXL
                && architecture != SdxlPhase.SD_TURBO) {
            return null;
        }
        if (tokenizer == TokenizerBackend.TOKENIZERS_CPP || tokenizer == TokenizerBackend.MNN_MTOK) {
            return DiffusionBackend.MNN_DIFFUSION;
        }
        if (tokenizer == TokenizerBackend.SDCPP_NATIVE) {
            return DiffusionBackend.STABLE_DIFFUSION_CPP;
        }
        return DiffusionBackend.ESTIMATE;
    }
}
