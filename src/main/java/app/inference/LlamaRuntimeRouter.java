/*
 * Routes one model session to either a primary llama.cpp runtime (llamaCppRuntime) or a CPU
 * fallback runtime (cpuFallbackRuntime), and forwards most ModelSession calls to whichever one is
 * held in delegate. runPrompt reads the requested compute unit from the load parameters. CPU or
 * cpu_only selects the fallback and any other value selects the primary. Either way it first calls
 * unloadModel. unloadModel clears delegate only when the old session confirms release. Otherwise
 * it sets nativeReleasePending, which blocks new loads and makes the router report not ready,
 * generating and ACTIVE until a later unload succeeds. lastError, executionPath and the release
 * failure feed getSessionId and getRuntimeStatsJson.
 */
package app.inference;

import android.content.Context;

import com.jalvimex.sdk.bean.ComputeUnitValue;
import com.jalvimex.sdk.bean.RuntimeIdValue;
import com.ralbetro.core.nativebridge.NativeLlamaBridge;
import com.ralbetro.mca.JsonFallbackLookup;

import app.localapi.Utils;
import app.tasks.Formatter;
import app.toolpkg.ToolPackageKt;

import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * Routes model sessions either to the JalviMex llama.cpp runtime or to the CPU llama.cpp fallback.
 */
public final class LlamaRuntimeRouter implements ModelSession, ActivityAware {
    /**
     * Current session, or null when nothing is routed. It is cast to ModelSession on every read,
     * and volatile makes a swap visible to other threads.
     */
    public volatile Object delegate;

    public final LlamaCppRuntime llamaCppRuntime;

    public final LlamaRuntime cpuFallbackRuntime;

    /**
     * Message from the most recent failed load or call. It is cleared when a route is chosen and
     * when an unload succeeds.
     */
    public volatile String lastError;

    /**
     * Stored after passing through Utils.digestText. The fallback receives it only at load time,
     * inside runPrompt.
     */
    public volatile String nativeLibDir;


    /**
     * One of "idle", the primary path name, or "llama_cpp_cpu_fallback". It is reported in stats,
     * and cpuFallbackActive is derived from it.
     */
    public volatile String executionPath = "idle";

    /**
     * True when the last unload could not confirm that the session released its native resources.
     * While set, runPrompt refuses to load.
     */
    public volatile boolean nativeReleasePending;

    /**
     * Reason for a pending release. It is returned by getStatusMessage and takes precedence in
     * getSessionId.
     */
    public volatile String nativeReleaseFailure;

    public final BackendKind backendType = BackendKind.JALVIMEX_LLAMA_CPP;

    /**
     * Null enum values become empty strings. The fallback starts unconfigured and nativeLibDir
     * starts empty.
     */
    public LlamaRuntimeRouter(Context context) {
        String runtimeId = RuntimeIdValue.LLAMA_CPP.getValue();
        String computeUnit = ComputeUnitValue.HYBRID.getValue();
        this.llamaCppRuntime = new LlamaCppRuntime(this.backendType, runtimeId == null ? "" : runtimeId,
                computeUnit == null ? "" : computeUnit, "骁龙 HTP + CPU / JalviMex llama.cpp", context);
        this.cpuFallbackRuntime = new LlamaRuntime();
        this.nativeLibDir = "";
    }

    @Override
    public ReloadPolicy getBackendPreference() {
        // A pending release forces callers to reload explicitly instead of automatically.
        if (this.nativeReleasePending) {
            return ReloadPolicy.EXPLICIT_RELOAD_REQUIRED;
        }
        ModelSession s = (ModelSession) this.delegate;
        return s != null ? s.getBackendPreference() : ReloadPolicy.AUTOMATIC;
    }

    @Override
    public String getSessionId() {
        // Precedence is release failure, then the delegate's id, then lastError, so this can
        // return an error message instead of an id.
        String failure = this.nativeReleaseFailure;
        if (failure != null) {
            return failure;
        }
        ModelSession session = (ModelSession) this.delegate;
        String id = session != null ? session.getSessionId() : null;
        if (id == null) {
            return this.lastError;
        }
        return id;
    }

    @Override
    public void setConfig(String nativeLibDir) {
        // Only the primary runtime is configured here. runPrompt passes the stored value to the
        // fallback before each CPU load.
        this.nativeLibDir = Utils.digestText(nativeLibDir, "nativeLibDir", nativeLibDir);
        this.llamaCppRuntime.setConfig(this.nativeLibDir);
    }

    @Override
    public void resetPrefillProgress() {
        ModelSession s = (ModelSession) this.delegate;
        if (s != null) {
            s.resetPrefillProgress();
        }
    }

    @Override
    public int applyParams(String modelId, String paramsJson) {
        ModelSession s = (ModelSession) this.delegate;
        if (s != null) {
            return s.applyParams(modelId, paramsJson);
        }
        // -4 signals that no session is routed, and the reason is recorded for getSessionId and
        // stats.
        this.lastError = "JalviMex llama.cpp model is not loaded.";
        return -4;
    }

    @Override
    public int applyParamsWithCache(String modelId, String paramsJson, PersistentPrefixCacheRequest prefixCache) {
        ModelSession s = (ModelSession) this.delegate;
        if (s != null) {
            return s.applyParamsWithCache(modelId, paramsJson, prefixCache);
        }
        this.lastError = "JalviMex llama.cpp model is not loaded.";
        return -4;
    }

    @Override
    public int runPrompt(String modelPath, String loadParamsJson) {
        // -100 is returned when a release is still pending after unloadModel, when the native
        // bridge is missing, or when a runtime call throws before assigning a code.
        int code = -100;
        String loadErrorMessage = null;
        String requestedUnit = ContextSummaryHelper.parseLoadOptions(loadParamsJson, new LoadParams(0, 0, 255, null, null)).jalvimexComputeUnit;
        String requested = requestedUnit != null ? StringsKt.trim(requestedUnit).toString() : null;
        String normalizedRequested;
        if (requested != null) {
            normalizedRequested = requested.toLowerCase(Locale.ROOT);
        } else {
            normalizedRequested = null;
        }
        String cpuUnit = ComputeUnitValue.CPU.getValue();
        if (cpuUnit == null) {
            cpuUnit = "";
        }
        // Both sides are trimmed and lowercased with Locale.ROOT so locale casing rules cannot
        // change the match. For example, " CPU_ONLY " becomes "cpu_only".
        String normalizedCpuUnit = cpuUnit.toLowerCase(Locale.ROOT);
        // Leaving this block selects the CPU fallback path.
        cpuRequested:
        {
            // Reached only when the parsed option was not a CPU request, so the raw JSON is
            // checked again. Blank JSON is read as "{}", and malformed JSON leaves params null,
            // which goes to the primary path.
            if (!Intrinsics.areEqual(normalizedRequested, normalizedCpuUnit) && !Intrinsics.areEqual(normalizedRequested, "cpu_only")) {
                JSONObject params;
                try {
                    params = new JSONObject(StringsKt.isBlank(loadParamsJson) ? "{}" : loadParamsJson);
                } catch (Throwable e) {
                    params = null;
                }
                if (params != null) {
                    Object advanced = params.opt("advanced_json");
                    JSONObject advancedParams = advanced instanceof JSONObject ? (JSONObject) advanced : null;
                    // advanced_json may be a nested object or a string holding JSON. A string that
                    // fails to parse is ignored.
                    if (advancedParams == null && (advanced instanceof String)) {
                        try {
                            advancedParams = new JSONObject((String) advanced);
                        } catch (Throwable e) {
                            advancedParams = null;
                        }
                    }
                    // The key order gives jalvimex_compute_unit priority over compute_unit. The
                    // lookup covers both the top level and advanced_json.
                    String configuredUnit = (String) SequencesKt.firstOrNull(SequencesKt.mapNotNull(
                            ArraysKt.asSequence(new String[]{"jalvimex_compute_unit", "compute_unit"}),
                            new JsonFallbackLookup(params, advancedParams, 4)));
                    String requested2 = configuredUnit != null ? StringsKt.trim(configuredUnit).toString() : null;
                    String normalizedRequested2 = requested2 != null ? requested2.toLowerCase(Locale.ROOT) : null;
                    String cpuUnit2 = ComputeUnitValue.CPU.getValue();
                    if (cpuUnit2 == null) {
                        cpuUnit2 = "";
                    }
                    String normalizedCpuUnit2 = cpuUnit2.toLowerCase(Locale.ROOT);
                    // A CPU match here jumps to the fallback section after the labelled block.
                    if (Intrinsics.areEqual(normalizedRequested2, normalizedCpuUnit2) || Intrinsics.areEqual(normalizedRequested2, "cpu_only")) {
                        break cpuRequested;
                    }
                }
                // The previous session must be released first. If it could not be, the router
                // returns -100 and keeps the old delegate.
                unloadModel();
                if (this.nativeReleasePending) {
                    return code;
                }
                LlamaCppRuntime runtime = this.llamaCppRuntime;
                // Path, delegate and a cleared error are set before loading, so stats show the
                // attempt even if the load fails.
                this.executionPath = "jalvimex_llama_cpp";
                this.delegate = runtime;
                this.lastError = null;
                try {
                    // An exception is turned into lastError and the code stays -100.
                    code = runtime.runPrompt(modelPath, loadParamsJson);
                } catch (Throwable ex) {
                    this.lastError = "JalviMex llama.cpp 加载失败：" + describeError(ex);
                }
                if (code != 0) {
                    String error = this.lastError;
                    // Fills lastError only when nothing more specific was recorded: first the
                    // runtime's pending failure message, otherwise a message built by
                    // Formatter.format from the code.
                    if (error == null || StringsKt.isBlank(error)) {
                        Throwable th = runtime.takeFailure();
                        String message;
                        if (th == null || (message = th.getMessage()) == null) {
                            message = Formatter.format(code, "JalviMex llama.cpp 加载失败（", "）。");
                        }
                        this.lastError = message;
                    }
                }
                return code;
            }
        }
        // CPU fallback section, reached by a CPU request from either check.
        unloadModel();
        if (!this.nativeReleasePending) {
            LlamaRuntime runtime2 = this.cpuFallbackRuntime;
            this.executionPath = "llama_cpp_cpu_fallback";
            this.delegate = runtime2;
            this.lastError = null;
            // Without the native bridge, delegate already points at the fallback, but the load is
            // skipped and -100 is returned with the bridge's load error appended when one exists.
            if (!NativeLlamaBridge.Companion.isAvailable()) {
                Throwable throwable = NativeLlamaBridge.Companion.getLoadError();
                if (throwable != null) {
                    loadErrorMessage = throwable.getMessage();
                }
                this.lastError = "JalviMex CPU 请求的安全 llama.cpp 路径不可用：" + (loadErrorMessage != null ? loadErrorMessage : "");
            } else {
                try {
                    // A configuration failure sets lastError, which skips the load below and
                    // leaves the code at -100.
                    runtime2.setConfig(this.nativeLibDir);
                } catch (Throwable ex) {
                    this.lastError = "JalviMex CPU 请求初始化 llama.cpp 失败：" + describeError(ex);
                }
                String str = this.lastError;
                if (str == null || StringsKt.isBlank(str)) {
                    try {
                        code = runtime2.runPrompt(modelPath, loadParamsJson);
                    } catch (Throwable ex) {
                        this.lastError = "JalviMex CPU 请求的 llama.cpp 加载失败：" + describeError(ex);
                    }
                    if (code != 0) {
                        String error = this.lastError;
                        if (error == null || StringsKt.isBlank(error)) {
                            this.lastError = Formatter.format(code, "JalviMex CPU 请求的 llama.cpp 加载失败（", "）。");
                        }
                    }
                }
            }
        }
        return code;
    }

    @Override
    public TokenProgress getExtras() {
        ModelSession s = (ModelSession) this.delegate;
        if (s != null) {
            return s.getExtras();
        }
        return null;
    }

    @Override
    public PersistProgress getRuntimeInfo() {
        ModelSession s = (ModelSession) this.delegate;
        if (s != null) {
            return s.getRuntimeInfo();
        }
        return null;
    }

    @Override
    public boolean isReady() {
        if (!this.nativeReleasePending) {
            ModelSession s = (ModelSession) this.delegate;
            // With nothing routed there is nothing to wait on, so the router counts as ready.
            return s != null ? s.isReady() : true;
        }
        return false;
    }

    @Override
    public boolean isGenerating() {
        if (!this.nativeReleasePending) {
            ModelSession s = (ModelSession) this.delegate;
            // A pending release counts as generating, so callers treat the router as busy.
            return s != null && s.isGenerating();
        }
        return true;
    }

    @Override
    public String getStatusMessage() {
        // Non-null only while a release failure is recorded.
        return this.nativeReleaseFailure;
    }

    @Override
    public void requestStop() {
        ModelSession s = (ModelSession) this.delegate;
        if (s != null) {
            s.requestStop();
        }
    }

    @Override
    public String generateNextChunk() {
        ModelSession s = (ModelSession) this.delegate;
        if (s != null) {
            return s.generateNextChunk();
        }
        return null;
    }

    @Override
    public String getRuntimeStatsJson() {
        // Builds on the delegate's stats JSON, falling back to an empty object when there is no
        // delegate or its JSON does not parse. The router's own fields are then added on top.
        try {
            Object delegate = this.delegate;
            JSONObject stats;
            if (delegate != null) {
                try {
                    stats = new JSONObject(((ModelSession) delegate).getRuntimeStatsJson());
                } catch (Throwable e) {
                    stats = null;
                }
            } else {
                stats = null;
            }
            if (stats == null) {
                stats = new JSONObject();
            }
            // The delegate's non-blank backend is kept as delegateBackend before backend is
            // overwritten with the router's wireName.
            String delegateBackend = stats.optString("backend");
            if (StringsKt.isBlank(delegateBackend)) {
                delegateBackend = null;
            }
            if (delegateBackend != null) {
                stats.put("delegateBackend", delegateBackend);
            }
            // loaded and runnerReady are defaults that apply only when the delegate did not supply
            // them. isLoaded can be true with no model loaded, because it also counts the native
            // bridge being available.
            if (!stats.has("loaded")) {
                stats.put("loaded", false);
            }
            if (!stats.has("runnerReady")) {
                stats.put("runnerReady", isLoaded());
            }
            stats.put("backend", this.backendType.wireName);
            stats.put("requestedRuntime", this.backendType.wireName);
            stats.put("executionPath", this.executionPath);
            stats.put("cpuFallbackActive", Intrinsics.areEqual(this.executionPath, "llama_cpp_cpu_fallback"));
            stats.put("nativeReleasePending", this.nativeReleasePending);
            String field = this.nativeReleaseFailure;
            if (field != null) {
                if (StringsKt.isBlank(field)) {
                    field = null;
                }
                if (field != null) {
                    stats.put("nativeReleaseFailure", field);
                }
            }
            // workerSessionLost is only ever added as true and is omitted otherwise.
            if (this.nativeReleasePending) {
                stats.put("workerSessionLost", true);
            }
            String field3 = this.lastError;
            if (field3 != null) {
                if (StringsKt.isBlank(field3)) {
                    field3 = null;
                }
                if (field3 != null) {
                    stats.put("lastError", field3);
                }
            }
            return stats.toString();
        } catch (Throwable thrown) {
            // Checked JSONException is rethrown unchanged without being declared.
            throw rethrow(thrown);
        }
    }

    @Override
    public void invalidateConversationContext() {
        ModelSession s = (ModelSession) this.delegate;
        if (s != null) {
            s.invalidateConversationContext();
        }
    }

    @Override
    public Throwable takeFailure() {
        // Returns the delegate's failure first, then the primary runtime's. If the primary is not
        // loaded, it returns the native bridge's load error, which may be null.
        Object delegate = this.delegate;
        if (delegate != null) {
            Throwable th = ((ModelSession) delegate).takeFailure();
            if (th != null) {
                return th;
            }
        }
        Throwable th2 = this.llamaCppRuntime.takeFailure();
        if (th2 == null) {
            if (!this.llamaCppRuntime.isLoaded()) {
                return NativeLlamaBridge.Companion.getLoadError();
            }
            th2 = null;
        }
        return th2;
    }

    @Override
    public boolean isLoaded() {
        // Ignores delegate. The result is true when the primary runtime is loaded or the native
        // bridge is available.
        if (!this.llamaCppRuntime.isLoaded()) {
            if (!NativeLlamaBridge.Companion.isAvailable()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void unloadModel() {
        try {
            ModelSession session = (ModelSession) this.delegate;
            // With no session, all state resets, including clearing any pending release.
            if (session == null) {
                this.executionPath = "idle";
                this.lastError = null;
                this.nativeReleasePending = false;
                this.nativeReleaseFailure = null;
                return;
            }
            Throwable unloadError = null;
            try {
                session.unloadModel();
            } catch (Throwable e) {
                unloadError = e;
            }
            // The delegate is dropped only if unload did not throw and the session reports ready
            // and not generating. A session still generating after unloadModel keeps its place and
            // marks the release pending.
            if (unloadError == null && session.isReady() && !session.isGenerating()) {
                this.delegate = null;
                this.executionPath = "idle";
                this.lastError = null;
                this.nativeReleasePending = false;
                this.nativeReleaseFailure = null;
                return;
            }
            String failure;
            // The failure text is the exception description, else the session's status message,
            // else fixed text.
            if (unloadError != null) {
                failure = "JalviMex delegate unload failed: " + describeError(unloadError);
            } else {
                failure = session.getStatusMessage();
                if (failure == null) {
                    failure = "JalviMex delegate unload did not confirm that the native owner was released.";
                }
            }
            // delegate is deliberately kept, so the next unloadModel retries the same session.
            this.nativeReleasePending = true;
            this.nativeReleaseFailure = failure;
            this.lastError = failure;
            // Release-failure snapshot; the result is not used further.
            new JSONObject().put("executionPath", this.executionPath).put("nativeReleasePending", true).put("error", failure);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void shutdown() {
        // Shutdown is just an unload, so a failed release leaves the router pending.
        unloadModel();
    }

    @Override
    public ActivityState getActivity() {
        // A pending release is reported as activity so the owner is not treated as idle.
        if (this.nativeReleasePending) {
            return ActivityState.ACTIVE;
        }
        ModelSession session = (ModelSession) this.delegate;
        return session != null ? ToolPackageKt.executionStatusOf(session) : ActivityState.IDLE;
    }

    /**
     * Returns the message unless it is null or blank, otherwise the simple class name. For
     * example, an IllegalStateException with no message yields "IllegalStateException".
     */
    public static String describeError(Throwable throwable) {
        String message = throwable.getMessage();
        if (message != null) {
            if (StringsKt.isBlank(message)) {
                message = null;
            }
            if (message != null) {
                return message;
            }
        }
        return throwable.getClass().getSimpleName();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets callers write throw rethrow(x). The
        // method itself never returns.
        throw (T) thrown;
    }
}
