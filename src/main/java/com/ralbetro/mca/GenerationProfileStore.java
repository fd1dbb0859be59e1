package com.ralbetro.mca;

import android.content.Context;
import app.inference.GenerationParams;
import app.inference.ReasoningMode;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's stored generation settings, in two stores the callers reach under one name. Built from
 * a Context (AppContainer's generationProfileStore) it keeps one generation profile per model or
 * session key: get/put/resolve/resolveForSession, each profile a ModelGenerationProfileDocument
 * file. Built from the McaApplication (the view model's presetStore) it keeps the list of generation
 * presets: load/loadAll/loadPresets and save/saveAll/savePresets of GenerationPresetRecords, one
 * JSON array file. Worked out from AppContainer, AgentSuspendTask (presets renamed and rebound;
 * per-model profiles updated from preset overrides), ChatTaskCoroutine (a preset deleted),
 * CoroutineWorker2 (presets imported), AgentRunService (a session's settings) and
 * ModelGenerationProfileDocument.
 */
public final class GenerationProfileStore implements ModelProfileStore {
    private static final String PROFILE_DIRECTORY = "model_generation_profiles";
    private static final String PRESET_FILE = "generation_presets_v1.json";

    public final File profileDirectory;
    public final File presetFile;
    public final Object lock = new Object();

    /** The per-model and per-session generation profiles. */
    public GenerationProfileStore(Context context) {
        ee.l_2.i("context", context);
        File filesDir = context.getApplicationContext() != null ? context.getApplicationContext().getFilesDir() : context.getFilesDir();
        this.profileDirectory = new File(filesDir, PROFILE_DIRECTORY);
        this.presetFile = new File(filesDir, PRESET_FILE);
    }

    /** The generation preset list. */
    public GenerationProfileStore(McaApplication application) {
        this((Context) application);
    }

    // ---- Per-key profiles ----

    private File profileFile(String key) {
        return new File(this.profileDirectory, ChatProfileResolver.sha256Digest(key) + ".json");
    }

    /** The settings stored under key over defaults; defaults when nothing (readable) is stored. */
    public final GenerationParams get(String key, GenerationParams defaults) {
        ee.l_2.i("key", key);
        ee.l_2.i("defaults", defaults);
        synchronized (this.lock) {
            File file = profileFile(key);
            if (!file.isFile()) {
                return defaults;
            }
            try {
                JSONObject document = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                JSONObject params = document.optJSONObject("params");
                return params == null ? defaults : applyJson(params, defaults);
            } catch (IOException | JSONException unreadable) {
                return defaults;
            }
        }
    }

    /** Stores params under key, replacing what was there. */
    public final void put(String key, GenerationParams params) {
        ee.l_2.i("key", key);
        ee.l_2.i("params", params);
        ModelGenerationProfileDocument document = new ModelGenerationProfileDocument(System.currentTimeMillis(), toJson(params));
        try {
            JSONObject json = new JSONObject().put("schema", document.schema).put("updatedAt", document.updatedAt).put("params", document.paramsJson);
            synchronized (this.lock) {
                writeAtomically(profileFile(key), json.toString());
            }
        } catch (JSONException | IOException e) {
            throw new IllegalStateException("Generation profile could not be saved.", e);
        }
    }

    /** get under the name ModelGenerationProfileStore's holders call. */
    @Override
    public final GenerationParams load(String key, GenerationParams defaults) {
        return get(key, defaults);
    }

    /** put under the name ModelGenerationProfileStore's holders call. */
    @Override
    public final void save(String key, GenerationParams params) {
        put(key, params);
    }

    /** get under the name ModelProfileStore's holders call. */
    @Override
    public final GenerationParams applyProfile(String key, GenerationParams base) {
        return get(key, base);
    }

    /** The settings a model runs with: its stored profile over the given ones. */
    public final GenerationParams resolve(String key, GenerationParams defaults) {
        return get(key, defaults);
    }

    /** The settings of a chat session: its stored profile over the current ones. */
    public final GenerationParams resolveForSession(String sessionId, GenerationParams current) {
        ee.l_2.i("sessionId", sessionId);
        return get("session:" + sessionId, current);
    }

    // ---- Presets ----

    /** The stored presets in their saved order; a missing or unreadable file gives none. */
    public final List loadPresets() {
        synchronized (this.lock) {
            ArrayList presets = new ArrayList();
            if (!this.presetFile.isFile()) {
                return presets;
            }
            try {
                JSONArray array = new JSONArray(new String(Files.readAllBytes(this.presetFile.toPath()), StandardCharsets.UTF_8));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject json = array.optJSONObject(i);
                    if (json != null && !json.optString("id").isEmpty()) {
                        presets.add(new GenerationPresetRecord(json.getString("id"), json.optString("name"), json.optString("paramsJson", "{}"), idSet(json.optJSONArray("boundLocalModelIds")), idSet(json.optJSONArray("boundCloudModelIds")), json.optLong("createdAt"), json.optLong("updatedAt")));
                    }
                }
            } catch (IOException | JSONException unreadable) {
                return new ArrayList();
            }
            return presets;
        }
    }

    private static Set idSet(JSONArray array) {
        LinkedHashSet ids = new LinkedHashSet();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                String id = array.optString(i, "");
                if (!id.isEmpty()) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }

    /** Replaces the stored presets with presets, in their order. */
    public final void savePresets(List presets) {
        ee.l_2.i("presets", presets);
        JSONArray array = new JSONArray();
        try {
            for (Object preset : presets) {
                array.put(((GenerationPresetRecord) preset).toJson());
            }
            synchronized (this.lock) {
                writeAtomically(this.presetFile, array.toString());
            }
        } catch (JSONException | IOException e) {
            throw new IllegalStateException("Generation presets could not be saved.", e);
        }
    }

    public final List load() {
        return loadPresets();
    }

    public final List loadAll() {
        return loadPresets();
    }

    public final void save(ArrayList presets) {
        savePresets(presets);
    }

    public final void saveAll(ArrayList presets) {
        savePresets(presets);
    }

    private static void writeAtomically(File target, String text) throws IOException {
        File directory = target.getParentFile();
        if (directory != null && !directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        File pending = new File(directory, "." + target.getName() + ".pending");
        try (FileOutputStream out = new FileOutputStream(pending)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.getFD().sync();
        }
        if (!pending.renameTo(target)) {
            Files.write(target.toPath(), text.getBytes(StandardCharsets.UTF_8));
            pending.delete();
        }
    }

    // ---- Generation settings as JSON ----

    /** The chat generation settings as JSON, one key per setting. */
    public static JSONObject toJson(GenerationParams params) {
        try {
            JSONObject json = new JSONObject()
                    .put("contextLength", params.contextLength)
                    .put("nPredict", params.nPredict)
                    .put("threads", params.threads)
                    .put("temperature", (double) params.temperature)
                    .put("topK", params.topK)
                    .put("topP", (double) params.topP)
                    .put("minP", (double) params.minP)
                    .put("repeatPenalty", (double) params.repeatPenalty)
                    .put("presencePenalty", (double) params.presencePenalty)
                    .put("frequencyPenalty", (double) params.frequencyPenalty)
                    .put("hideReasoning", params.hideReasoning);
            json.putOpt("seed", params.seed);
            json.putOpt("systemPrompt", params.systemPrompt);
            json.putOpt("template", params.template);
            json.putOpt("runtimeOptions", params.runtimeOptions);
            if (params.reasoningMode != null) {
                json.put("reasoningMode", params.reasoningMode.name());
            }
            if (params.stopWords != null) {
                json.put("stopWords", new JSONArray(params.stopWords));
            }
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** base with every setting json names replaced by json's value; unknown keys are ignored. */
    public static GenerationParams applyJson(JSONObject json, GenerationParams base) {
        ReasoningMode reasoningMode = base.reasoningMode;
        String mode = json.optString("reasoningMode", "");
        for (ReasoningMode candidate : ReasoningMode.values()) {
            if (candidate.name().equalsIgnoreCase(mode)) {
                reasoningMode = candidate;
            }
        }
        List stopWords = base.stopWords;
        JSONArray stops = json.optJSONArray("stopWords");
        if (stops != null) {
            stopWords = new ArrayList();
            for (int i = 0; i < stops.length(); i++) {
                stopWords.add(stops.optString(i));
            }
        }
        return GenerationParams.copy(base,
                json.optInt("contextLength", base.contextLength),
                json.optInt("nPredict", base.nPredict),
                json.optInt("threads", base.threads),
                (float) json.optDouble("temperature", base.temperature),
                json.optInt("topK", base.topK),
                (float) json.optDouble("topP", base.topP),
                (float) json.optDouble("minP", base.minP),
                (float) json.optDouble("repeatPenalty", base.repeatPenalty),
                (float) json.optDouble("presencePenalty", base.presencePenalty),
                (float) json.optDouble("frequencyPenalty", base.frequencyPenalty),
                json.has("seed") && !json.isNull("seed") ? Integer.valueOf(json.optInt("seed")) : base.seed,
                json.has("systemPrompt") && !json.isNull("systemPrompt") ? json.optString("systemPrompt") : base.systemPrompt,
                stopWords,
                json.has("template") && !json.isNull("template") ? json.optString("template") : base.template,
                json.has("runtimeOptions") && !json.isNull("runtimeOptions") ? json.optString("runtimeOptions") : base.runtimeOptions,
                reasoningMode,
                json.optBoolean("hideReasoning", base.hideReasoning),
                0);
    }
}
