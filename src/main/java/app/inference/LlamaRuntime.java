/*
 * Drives a llama.cpp model through NativeLlamaBridge as a ModelSession: runPrompt loads a model,
 * applyParams or applyParamsWithCache begins a completion, generateNextChunk is then called until
 * it returns null, and requestStop or unloadModel end the work. Native calls are bracketed by the
 * inFlightCalls counter, and getActivity combines that counter with the generationActive and
 * unloadFailed flags. Progress and stats JSON from the bridge is parsed into TokenProgress,
 * PersistProgress or an augmented stats string, with invalid or unreadable data turned into null.
 */
package app.inference;

import com.ralbetro.core.nativebridge.NativeLlamaBridge;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class LlamaRuntime implements ModelSession, ActivityAware {
    private final NativeLlamaBridge bridge = new NativeLlamaBridge();
    private final BackendKind backend = BackendKind.LLAMA_CPP;

    /** 进行中的 JNI 调用计数（开始补全/抢占停止/生成）。 */
    private final AtomicInteger inFlightCalls = new AtomicInteger(0);

    /** 最近一次成功开始补全所用的参数 JSON；用于运行时统计中的参数生效信息。 */
    private volatile String appliedParamsJson = null;

    /**
     * Set when a native unload throws and cleared by the next successful unload; while set,
     * isReady is false and getActivity stays ACTIVE.
     */
    private volatile boolean unloadFailed = false;
    private volatile String unloadError = null;

    @Override
    public void setConfig(String nativeLibDir) {
        bridge.initBackends(nativeLibDir);
    }

    @Override
    public ActivityState getActivity() {
        if (unloadFailed) return ActivityState.ACTIVE;
        if (inFlightCalls.get() > 0) return ActivityState.ACTIVE;
        if (generationActive) return ActivityState.ACTIVE;
        return ActivityState.IDLE;
    }

    @Override
    public boolean isReady() {
        return !unloadFailed;
    }

    public boolean isUnloadFailed() {
        return unloadFailed;
    }

    @Override
    public String getStatusMessage() {
        return unloadError;
    }

    @Override
    public Throwable takeFailure() {
        return NativeLlamaBridge.Companion.getLoadError();
    }

    @Override
    public int runPrompt(String modelPath, String paramsJson) {
        // 加载前先清空已生效参数与生成状态。
        appliedParamsJson = null;
        generationActive = false;
        return bridge.loadModel(modelPath, paramsJson);
    }

    @Override
    public int applyParams(String prompt, String paramsJson) {
        appliedParamsJson = null;
        // Options are parsed and checked before the counter is raised, so that step never counts
        // as an in-flight native call.
        ErrorResult.check(ContextSummaryHelper.parseDefaultOptions(paramsJson));
        inFlightCalls.incrementAndGet();
        int rc;
        try {
            rc = bridge.beginCompletion(prompt, paramsJson);
        } finally {
            inFlightCalls.decrementAndGet();
        }
        // A return code of 0 means the completion started: only then is generation marked active
        // and paramsJson recorded for getRuntimeStatsJson.
        generationActive = (rc == 0);
        if (rc == 0) appliedParamsJson = paramsJson;
        return rc;
    }

    @Override
    public int applyParamsWithCache(String prompt, String paramsJson, PersistentPrefixCacheRequest persistentCacheRequest) {
        appliedParamsJson = null;
        ErrorResult.check(ContextSummaryHelper.parseDefaultOptions(paramsJson));
        inFlightCalls.incrementAndGet();
        int rc;
        try {
            // Same flow as applyParams, additionally handing the bridge the restore and write
            // state paths, the fixed system prompt and the full-session flag from the request.
            rc = bridge.beginCompletionWithPrefixCache(
                prompt,
                paramsJson,
                persistentCacheRequest.restoreStatePath,
                persistentCacheRequest.writeStatePath,
                persistentCacheRequest.fixedSystemPrompt,
                persistentCacheRequest.fullSessionState
            );
        } finally {
            inFlightCalls.decrementAndGet();
        }
        generationActive = (rc == 0);
        if (rc == 0) appliedParamsJson = paramsJson;
        return rc;
    }

    @Override
    public String generateNextChunk() {
        inFlightCalls.incrementAndGet();
        try {
            String result = bridge.generateNextChunk();
            // A null chunk marks the end of generation, clearing generationActive so getActivity
            // can report IDLE once no other call is in flight.
            generationActive = (result != null);
            return result;
        } finally {
            inFlightCalls.decrementAndGet();
        }
    }

    @Override
    public void requestStop() {
        inFlightCalls.incrementAndGet();
        try {
            bridge.requestStop();
            generationActive = false;
        } finally {
            inFlightCalls.decrementAndGet();
        }
    }

    @Override
    public TokenProgress getExtras() {
        try {
            JSONObject json = new JSONObject(bridge.getPrefillProgressJson());
            int total = json.optInt("totalTokens", 0);
            int completed = json.optInt("completedTokens", -1);
            // Missing totals default to 0 and missing progress to -1, so a snapshot is returned
            // only when total > 0 and 0 <= completed <= total; e.g. completed 120 of total 100
            // yields null.
            if (total <= 0 || completed < 0 || completed > total) return null;
            return new TokenProgress(completed, total);
        } catch (Throwable error) {
            return null;
        }
    }

    @Override
    public void resetPrefillProgress() {
        bridge.resetPrefillProgress();
    }

    // 持久化进度：阶段序号无法识别、处于空闲或总字节数无效时返回 null。
    @Override
    public PersistProgress getRuntimeInfo() {
        try {
            JSONObject json = new JSONObject(bridge.getPersistProgressJson());
            int stageOrdinal = json.optInt("stage", 0);
            PersistStage[] stages = PersistStage.VALUES;
            PersistStage stage = (PersistStage) od.p_2.P0(stages, stageOrdinal);
            if (stage == null) {
                return null;
            }
            long written = json.optLong("writtenBytes", 0);
            long total = json.optLong("totalBytes", 0);
            if (stage == PersistStage.IDLE || total <= 0) return null;
            // Negative writtenBytes is clamped to 0, e.g. -5 of 1000 becomes a snapshot of 0 of
            // 1000.
            return new PersistProgress(stage, Math.max(0, written), total);
        } catch (Throwable error) {
            return null;
        }
    }

    @Override
    public String getRuntimeStatsJson() {
        try {
            JSONObject stats = new JSONObject(bridge.getRuntimeStatsJson());
            String applied = appliedParamsJson;
            if (applied != null) {
                // The parameterApplication entry is added only after a completion has started, and
                // is built from the backend, those parameters and the native stats.
                stats.put("parameterApplication", ErrorResult.describeApplication(backend, applied, stats));
            }
            String result = stats.toString();
            ee.l_2.h("toString(...)", result);
            return result;
        } catch (Throwable throwable) {
            // Any failure, including a JSON parse error, propagates unwrapped through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void invalidateConversationContext() {
        bridge.invalidateTextContext();
    }

    @Override
    public void shutdown() {
        bridge.shutdown();
    }

    @Override
    public void unloadModel() {
        // 先清空：unload 未安全回收前绝不能再被判为“已生效”。
        appliedParamsJson = null;
        generationActive = false;
        try {
            bridge.unloadModel();
            unloadFailed = false;
            unloadError = null;
        } catch (Throwable error) {
            unloadFailed = true;
            String message = error.getMessage();
            // A null message, or one that ah.q_2.J0 accepts, is replaced by the exception's simple
            // class name, giving e.g. "llama.cpp unload failed: IllegalStateException".
            if (message == null || ah.q_2.J0(message)) {
                message = error.getClass().getSimpleName();
            }
            unloadError = "llama.cpp unload failed: " + message;
            throw error;
        }
    }

    @Override
    public boolean isLoaded() {
        // Availability comes from the bridge's companion, not from anything this instance tracks.
        return NativeLlamaBridge.Companion.isAvailable();
    }

    private volatile boolean generationActive = false;

    /** 不经包装地重新抛出受检异常。 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
