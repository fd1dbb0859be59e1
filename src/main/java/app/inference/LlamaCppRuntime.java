package app.inference;

import android.content.Context;

import app.agent6.AgentRuntimeSupport;
import app.chat4.SystemValueProvider;
import com.jalvimex.sdk.bean.ModelType;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * The JalviMex SDK runtime of one compute unit (LlamaRuntimeRouter's hybrid llama.cpp path, the
 * QAIRT NPU runtime AgentRuntimeSupport.createRuntimeBackend makes): loads a model through the SDK
 * (com.jalvimex.sdk.JalviMexSdk and its JNI Llm class, which SystemValueProvider's kind 13 looks
 * for) and runs completions on it, one GenerateCall at a time. Worked out from its callers
 * (LlamaRuntimeRouter, GenerateCall, SystemValueProvider, AgentRuntimeSupport) and LlamaRuntime
 * beside it.
 *
 * The SDK is not part of this build: no binding to its JNI classes exists in the code, so a load
 * fails with a message naming the runtime, as AgentRuntimeSupport.runtimeUnavailableJson words an
 * unpackaged runner, and everything that needs a loaded model answers as "not loaded".
 */
public final class LlamaCppRuntime implements ModelSession, ActivityAware {
    /** The answer of a call that needs a loaded model when none is (as LlamaRuntimeRouter answers it). */
    private static final int NOT_LOADED = -4;
    /** The answer of a load the SDK could not run. */
    private static final int LOAD_FAILED = -1;

    public final BackendKind backend;
    /** The SDK's runtime_id (RuntimeIdValue) and compute unit (ComputeUnitValue) this runtime loads with. */
    public final String runtimeId;
    public final String computeUnit;
    /** The name a user reads, e.g. "QAIRT NPU". */
    public final String label;
    public final Context context;

    /** Set when a generation of this runtime is to stop; GenerateCall reads it. */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    /** Signalled when a GenerateCall has finished its run. */
    public final Completion completion = new Completion();
    /** The model kind of the loaded model (a VLM takes images); null while none is loaded. */
    public volatile ModelType modelType;
    /** The generation options of the completion being run (from its params JSON). */
    public volatile GenerationParams generationOptions;
    /** The last error a user reads; GenerateCall sets it when a generation fails. */
    public volatile String lastError;

    /** Where the SDK's native libraries are (setConfig). */
    public volatile String nativeLibDir = "";
    private volatile boolean loaded;
    private volatile Throwable failure;

    public LlamaCppRuntime(BackendKind backend, String runtimeId, String computeUnit, String label, Context context) {
        this.backend = backend;
        this.runtimeId = runtimeId;
        this.computeUnit = computeUnit;
        this.label = label;
        this.context = context;
    }

    /** Whether the JalviMex SDK's classes are in the APK (SystemValueProvider's kind 13). */
    public static boolean isSdkPackaged() {
        return Boolean.TRUE.equals(new SystemValueProvider(13).b());
    }

    @Override
    public ReloadPolicy getBackendPreference() {
        return ReloadPolicy.AUTOMATIC;
    }

    @Override
    public String getSessionId() {
        return null;
    }

    @Override
    public void setConfig(String nativeLibDir) {
        this.nativeLibDir = nativeLibDir == null ? "" : nativeLibDir;
    }

    @Override
    public void resetPrefillProgress() {
    }

    /**
     * Loads modelPath with the load params. The old model is let go first; a load the SDK cannot
     * run leaves the runtime unloaded, with takeFailure and lastError saying why.
     */
    @Override
    public int runPrompt(String modelPath, String loadParamsJson) {
        unloadModel();
        this.cancelled.set(false);
        this.lastError = null;
        String reason = isSdkPackaged()
                ? "this build has no binding to the JalviMex SDK's native runner"
                : "the JalviMex SDK is not packaged in this APK";
        IllegalStateException error = new IllegalStateException(this.label + " \u4e0d\u53ef\u7528\uff1a" + reason);
        this.failure = error;
        this.lastError = error.getMessage();
        return LOAD_FAILED;
    }

    /** Begins a completion of prompt with paramsJson; needs a loaded model. */
    @Override
    public int applyParams(String prompt, String paramsJson) {
        if (!this.loaded) {
            this.lastError = "JalviMex llama.cpp model is not loaded.";
            return NOT_LOADED;
        }
        this.generationOptions = ContextSummaryHelper.parseDefaultOptions(paramsJson);
        this.cancelled.set(false);
        return 0;
    }

    /** As applyParams; the prefix cache request is not used by this runtime. */
    @Override
    public int applyParamsWithCache(String prompt, String paramsJson, PersistentPrefixCacheRequest prefixCache) {
        return applyParams(prompt, paramsJson);
    }

    @Override
    public TokenProgress getExtras() {
        return null;
    }

    @Override
    public PersistProgress getRuntimeInfo() {
        return null;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isGenerating() {
        return false;
    }

    @Override
    public String getStatusMessage() {
        return null;
    }

    /** Stops the running generation: GenerateCall sees cancelled, and the completion is signalled. */
    @Override
    public void requestStop() {
        this.cancelled.set(true);
        this.completion.signalDone();
    }

    /** The next piece of generated text; null once there is none (always, while no model is loaded). */
    @Override
    public String generateNextChunk() {
        return null;
    }

    /** The runtime's unavailable stats (backend, nothing loaded, lastError) with its runtime id and compute unit. */
    @Override
    public String getRuntimeStatsJson() {
        try {
            JSONObject stats = AgentRuntimeSupport.unavailableStats(this.backend, this.failure);
            stats.put("runtimeId", this.runtimeId).put("computeUnit", this.computeUnit);
            String error = this.lastError;
            if (error != null && !error.trim().isEmpty()) {
                stats.put("lastError", error);
            }
            return stats.toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void invalidateConversationContext() {
    }

    /** The failure of the last load, cleared as it is read. */
    @Override
    public Throwable takeFailure() {
        Throwable taken = this.failure;
        this.failure = null;
        return taken;
    }

    @Override
    public boolean isLoaded() {
        return this.loaded;
    }

    /** Lets the model go; with nothing native held there is nothing else to release. */
    @Override
    public void unloadModel() {
        this.loaded = false;
        this.modelType = null;
        this.generationOptions = null;
    }

    @Override
    public void shutdown() {
        unloadModel();
    }

    @Override
    public ActivityState getActivity() {
        return ActivityState.IDLE;
    }

    /** The end of one generation run: signalDone wakes whoever waits for it. */
    public static final class Completion {
        private boolean done;

        public synchronized void signalDone() {
            this.done = true;
            notifyAll();
        }

    }
}
