package com.ralbetro.mca;

/**
 * Model file and runtime helpers reached under this name. The re-entry points of saved frames
 * that name FileAccess: ContinuationState (prepare, its load-preparation locals) and
 * RuntimeSuspendContinuation (prepareRuntime). No first call of either exists in this code, so a
 * frame can only reach them if it was never started, which is an error (as
 * ModelLoadController.continueLoad). isReleased is worked out from UnloadModelCoroutine, which
 * reports a failed unload only while the runtime still holds a model.
 */
public final class FileAccess {
    private FileAccess() {
    }

    public static Object prepare(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i,
            Object j, Object k, Object l, Object m, Object n, Object o, Object p, Object q, Object r, Object s, sd.d_2 frame) {
        throw new IllegalStateException("prepare was resumed without having been started");
    }

    public static Object prepareRuntime(Object a, Object b, sd.d_2 frame) {
        throw new IllegalStateException("prepareRuntime was resumed without having been started");
    }

    /**
     * Whether the manager's active runtime holds no loaded model (any more), the way
     * RuntimeManager.unloadCurrent tells a loaded one.
     */
    public static boolean isReleased(app.inference.RuntimeManager manager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "<this>");
        Object runtime = manager.engines.get(manager.activeRuntime);
        return !(runtime instanceof app.inference.ModelRuntime && ((app.inference.ModelRuntime) runtime).isLoaded());
    }

    /** The Qwen image worker's generate request from its JSON (QwenImage21WorkerBinder.unsubscribe). */
    public static GenerateRequest decodeGenerateRequest(String requestJson) throws org.json.JSONException {
        org.json.JSONObject json = new org.json.JSONObject(requestJson);
        return new GenerateRequest(QwenRequestJson.required(json, "requestId"), QwenRequestJson.required(json, "bundleRoot"),
                QwenRequestJson.optional(json, "bundleFingerprint"), QwenRequestJson.required(json, "prompt"),
                json.optString("negativePrompt", ""), QwenRequestJson.optional(json, "inputImagePath"),
                QwenRequestJson.required(json, "outputPath"), QwenRequestJson.positive(json, "width"),
                QwenRequestJson.positive(json, "height"), QwenRequestJson.positive(json, "steps"), json.optInt("seed", -1) /* no seed: -1, a random one */,
                QwenRequestJson.positive(json, "threads"), json.optBoolean("useGpu", false), QwenRequestJson.backend(json),
                QwenRequestJson.optional(json, "qnnRuntimePath"));
    }

    /*
     * resolveItems' checks of the rows it reads for a model, the checks resolveActiveProfile makes of the
     * same rows: the runtime identity must come from this installation, the pointer row must be the
     * identity's, a profile row must have its keys.
     */

    /** The identity row must come from this app installation (verifyRuntimeIdentity). */
    public static void prepareEntry(RuntimeProfileStore store, RuntimeIdentityEntity identity) {
        RuntimeInstallationScopeKt.verifyRuntimeIdentity(store, identity);
    }

    /** The profile pointer row must belong to the identity it was read for. */
    public static void prepareArtifact(RuntimeProfileStore store, ProfilePointersEntity pointers, String identityKey) {
        if (!pointers.identityKey.equals(identityKey)) {
            throw new IllegalArgumentException("Profile pointers belong to another identity.");
        }
    }

    /** A profile row must carry its profile id and identity key (as TuningJobs.validateJob asks of a job). */
    public static void attachJob(RuntimeProfileStore store, CandidateProfile profile) {
        if (profile.profileId.trim().isEmpty() || profile.identityKey.trim().isEmpty()) {
            throw new IllegalArgumentException("Runtime profile keys must not be blank.");
        }
    }

    /**
     * The runtime profile part of a local API answer (ActionDispatcher2's preflight rejection reads it after
     * the engine call, from a fresh UI snapshot): the loaded model, the loaded runtime identity and the
     * engine's current execution profile (id, revision, user overrides), as JSON text. Absent parts are
     * left out (JSONObject drops null values).
     */
    public static String describeProfile(MainUiState state, app.inference.RuntimeManager engine, app.inference.ModelRuntimeIdentity identity) throws org.json.JSONException {
        org.json.JSONObject json = new org.json.JSONObject();
        json.put("loadedModelId", state.loadedModelId).put("loadedModelName", state.loadedModelName);
        if (identity != null) {
            json.put("modelId", identity.modelId).put("identityFingerprint", identity.identityFingerprint);
        }
        app.inference.ExecutionProfile profile = engine.currentProfile();
        if (profile != null) {
            json.put("profileId", profile.profileId).put("revision", profile.revision)
                    .put("userOverrides", new org.json.JSONArray(profile.userOverrides));
        }
        return json.toString();
    }
}
