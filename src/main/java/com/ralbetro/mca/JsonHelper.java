package com.ralbetro.mca;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Manifest JSON reads the shrinker merged under one name. Worked out from ImageBundleResolver, which
 * reads an image bundle's manifest with them: the opt reads give null (or the default) for a key
 * that is absent or holds another type, the require reads refuse the manifest with an
 * IllegalArgumentException naming the key.
 */
public final class JsonHelper {

    private JsonHelper() {
    }

    /** The object at key, or null when the key is absent, null or not an object. */
    public static final JSONObject optObject(JSONObject json, String key) {
        Object value = json.opt(key);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    /** The array at key, or null when the key is absent, null or not an array. */
    public static final JSONArray optArray(JSONObject json, String key) {
        Object value = json.opt(key);
        return value instanceof JSONArray ? (JSONArray) value : null;
    }

    /** The trimmed string at key, or null when the key is absent, not a string, or blank. */
    public static final String optString(JSONObject json, String key) {
        Object value = json.opt(key);
        if (!(value instanceof String)) {
            return null;
        }
        String trimmed = ((String) value).trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** The boolean at key, or fallback when the key is absent, null or not a boolean. */
    public static final boolean optBoolean(JSONObject json, String key, boolean fallback) {
        Object value = json.opt(key);
        return value instanceof Boolean ? ((Boolean) value).booleanValue() : fallback;
    }

    /** The trimmed, non-blank string at key; anything else refuses the manifest. */
    public static final String requireString(JSONObject json, String key) {
        String value = optString(json, key);
        if (value == null) {
            throw new IllegalArgumentException("Image bundle manifest " + key + " must be a non-empty string.");
        }
        return value;
    }

    /**
     * Checks a bundle-relative path named by description: non-blank, relative (no leading '/', no
     * drive letter) and without empty, "." or ".." segments once '\' is read as '/'.
     */
    public static final void requireNonBlank(String path, String description) {
        String normalized = path == null ? "" : path.trim().replace('\\', '/');
        if (normalized.isEmpty()) {
            throw new IllegalArgumentException("Image " + description + " must be a non-empty string.");
        }
        boolean safe = !normalized.startsWith("/") && !normalized.matches("^[A-Za-z]:.*");
        if (safe) {
            for (String segment : normalized.split("/", -1)) {
                if (segment.trim().isEmpty() || segment.equals(".") || segment.equals("..")) {
                    safe = false;
                    break;
                }
            }
        }
        if (!safe) {
            throw new IllegalArgumentException("Image " + description + " must be a safe relative path.");
        }
    }

    /**
     * Re-entry point of BundleLoadContinuation's saved frame: no first call of loadBundle exists in
     * this code, so a frame can only reach it if it was never started, which is an error.
     */
    public static Object loadBundle(Object a, Object b, Object c, Object d, Object e, sd.d_2 frame) {
        throw new IllegalStateException("loadBundle was resumed without having been started");
    }

    /**
     * The candidate text a running tuning phase shows for its safe starting profile
     * (RunningPhaseUpdater's AgentCandidateProgress.currentCandidate): the same one-line summary as
     * describe.
     */
    public static final String toJson(app.diagnostics.TuningExecutionProfile profile) {
        return describe(profile);
    }

    /**
     * A one-line summary of a tuning candidate's execution profile (AgentTuningStageCandidate's
     * profileSummary): the profile id, then the load-bound and hot values that set, e.g.
     * "p1 (ctx 4096, batch 512, threads 6, GPU layers 99, KV q8_0/q8_0, flash on)".
     */
    public static final String describe(app.diagnostics.TuningExecutionProfile profile) {
        app.diagnostics.LoadBoundExecutionParams load = profile.loadBound;
        app.diagnostics.HotExecutionParams hot = profile.hotExecution;
        java.util.List<String> parts = new java.util.ArrayList<>();
        if (load != null) {
            parts.add("ctx " + load.nCtx);
            if (load.nBatch != null) {
                parts.add("batch " + load.nBatch);
            }
        }
        if (hot != null) {
            parts.add("threads " + hot.nThreads);
        }
        if (load != null) {
            if (load.gpuLayers != null) {
                parts.add("GPU layers " + load.gpuLayers);
            }
            if (load.cacheTypeK != null || load.cacheTypeV != null) {
                parts.add("KV " + load.cacheTypeK + "/" + load.cacheTypeV);
            }
            if (load.flashAttention != null) {
                parts.add("flash " + load.flashAttention);
            }
        }
        String id = profile.engineProfile != null ? profile.engineProfile.profileId : "?";
        return parts.isEmpty() ? id : id + " (" + String.join(", ", parts) + ")";
    }

    /**
     * ToolProposalContinuation.commitPreview's step: the skill store writes its skills back to
     * skills.json (SkillManager.persist); the preview's model, prompt, options and prompt execution
     * travel with the call but the store keeps only the skill list.
     */
    public static Object persist(app.bridge2.SkillManager owner, LocalImageModelRecord skillDefinition, String skillId,
            LocalImageGenerationOptions parameters, LocalImagePromptExecution pathId) {
        owner.persist();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The token count of a chat input as runGuardedTask hands it to its task (app.bridge2.TaskCoroutine kind 13):
     * the tree's estimate (MiscUtils.countTokens). model (the chat's selected model) is taken as the call passes
     * it; no tokenizer of a model's own is in the tree, so the estimate is the same for every model.
     */
    public static final int tokenize(String text, Object model) {
        return app.inference.MiscUtils.countTokens(text);
    }
}
