/*
 * Runs chat generation on the MNN CPU backend through a native bridge. Every public operation
 * first checks whether the native runner is ready, and if not returns a neutral value: -100, null,
 * IDLE, FALSE or true. runPrompt tears down any previous engine, registers a new one in the engine
 * registry, loads the model and opens a default completion session. applyParams starts a
 * completion, generateNextChunk streams its output and requestStop interrupts it. unloadModel
 * releases the engine and keeps it as the retiring engine while release is not confirmed. Volatile
 * fields and the activeCalls counter are shared across threads; getActivity and the status methods
 * read them.
 */
package app.inference;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import app.chat4.ActionInvoker;
import boot.Startup;
import engine.ApprovalChangedEvent;
import app.runtime.EngineRegistry;
import app.runtime.CompletionSession;
import app.runtime.CompletionSessionManager;
import app.runtime.EngineSessions;
import app.runtime.NativeEngine;
import kt.Intrinsics;
import nd.m_2;
import results.ResultUtils;
import app.chat3.ComposeUtilsKt;
import app.agent6.AgentRuntimeSupport;
import app.runtime3.StringFormatter;

import com.ralbetro.core.nativebridge.NativeMnnBridge;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class MnnChatRunner implements LiteRtSession, ActivityAware {
    public final NativeMnnBridge bridge;
    public final BackendKind backend = BackendKind.MNN_CPU;

    /**
     * Engine made by the last runPrompt; cleared by unloadModel and shutdown.
     */
    public volatile NativeEngine currentEngine;

    /**
     * Default completion session on the current engine; null until a load succeeds and after any
     * unload.
     */
    public volatile CompletionSessionManager runnerSession;

    /**
     * Engine whose release was not confirmed at unload; while set and unreleased, getActivity
     * reports ACTIVE.
     */
    public volatile NativeEngine retiringEngine;

    public volatile boolean generating;
    /**
     * Number of native calls in flight, raised and lowered around each call so getActivity sees
     * work even before the generating flag changes.
     */
    public final AtomicInteger activeCalls = new AtomicInteger(0);

    /**
     * Params JSON of the last completion that started with code 0; reported in the runtime stats.
     */
    public volatile String lastParamsJson = null;
    public final BackendConfig engineLoader;
    public final EngineRegistry engineRegistry;

    public MnnChatRunner() {
        NativeMnnBridge nativeMnnBridge = new NativeMnnBridge();
        this.bridge = nativeMnnBridge;
        this.engineLoader = new BackendConfig(this.bridge);
        Startup.mark(1L);
        this.engineRegistry = new EngineRegistry(new ActionInvoker(this, 4));
    }

    @Override // app.inference.LiteRtSession
    public final boolean isLoaded() {
        return NativeMnnBridge.Companion.getRunnerReady();
    }

    @Override // app.inference.LiteRtSession
    public final Throwable takeFailure() {
        // A stored load error takes priority; otherwise an unready runner is reported as a
        // packaging error and a ready one gives null.
        Throwable loadError = NativeMnnBridge.Companion.getLoadError();
        if (loadError == null) {
            return !NativeMnnBridge.Companion.getRunnerReady() ? new IllegalStateException("MNN-LLM CPU executor is not packaged in this APK.") : null;
        }
        return loadError;
    }

    @Override // app.inference.LiteRtSession
    public final int runPrompt(String str, String str2) {
        try {
            Intrinsics.i("paramsJson", str2);
            // Clears state from any previous run first, so a failed load never reports stale
            // params or generation.
            this.lastParamsJson = null;
            this.generating = false;
            if (!NativeMnnBridge.Companion.getRunnerReady()) {
                return -100;
            }
            NativeEngine nativeEngine = this.currentEngine;
            if (nativeEngine != null) {
                // Under the engine lock the old engine is marked unloaded and every open session
                // is closed and dropped before the engine leaves the registry.
                synchronized (nativeEngine.lock) {
                    nativeEngine.loaded = false;
                    nativeEngine.unloaded = true;
                    Collection<CompletionSessionManager> collectionValues = nativeEngine.sessions.values();
                    Intrinsics.h("<get-values>(...)", collectionValues);
                    Iterator<CompletionSessionManager> it = collectionValues.iterator();
                    while (it.hasNext()) {
                        it.next().close();
                    }
                    nativeEngine.sessions.clear();
                }
                EngineRegistry backend2 = this.engineRegistry;
                String str3 = nativeEngine.engineId;
                Intrinsics.i("engineId", str3);
                // The removed entry is closed according to its type: an ExecutorService is shut
                // down and waited on, and is forced down if the wait is interrupted, which then
                // restores the interrupt flag. A type not handled here throws
                // IllegalArgumentException.
                AutoCloseable approvalChangedEventRemove = (ApprovalChangedEvent) backend2.engines.remove(str3);
                if (approvalChangedEventRemove != null) {
                    if (approvalChangedEventRemove instanceof AutoCloseable) {
                        approvalChangedEventRemove.close();
                    } else if (approvalChangedEventRemove instanceof ExecutorService) {
                        ExecutorService executorService = (ExecutorService) approvalChangedEventRemove;
                        if (executorService != ForkJoinPool.commonPool()) {
                            boolean zIsTerminated = executorService.isTerminated();
                            if (!zIsTerminated) {
                                executorService.shutdown();
                                boolean z = false;
                                while (!zIsTerminated) {
                                    try {
                                        zIsTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                    } catch (InterruptedException e) {
                                        if (!z) {
                                            executorService.shutdownNow();
                                            z = true;
                                        }
                                    }
                                }
                                if (z) {
                                    Thread.currentThread().interrupt();
                                }
                            }
                        }
                    } else if (approvalChangedEventRemove instanceof TypedArray) {
                        ((TypedArray) approvalChangedEventRemove).recycle();
                    } else if (approvalChangedEventRemove instanceof MediaMetadataRetriever) {
                        ((MediaMetadataRetriever) approvalChangedEventRemove).release();
                    } else {
                        if (!(approvalChangedEventRemove instanceof MediaDrm)) {
                            throw new IllegalArgumentException();
                        }
                        ((MediaDrm) approvalChangedEventRemove).release();
                    }
                }
            }
            // Dropped before the new load so no call reaches a session of the torn-down engine.
            this.runnerSession = null;
            EngineRegistry backend22 = this.engineRegistry;
            ConcurrentHashMap concurrentHashMap = backend22.engines;
            String str4 = backend22.backendId;
            // The registry's closed flag must be set here, or loading stops with the
            // not-initialized error.
            if (!backend22.closed.get()) {
                throw new IllegalStateException(StringFormatter.concat("Backend ", str4, " is not initialized.").toString());
            }
            // The engine id joins the incremented counter, the backend id, the clock value and the
            // model file name, so each load gets a fresh id.
            long jIncrementAndGet = backend22.nextId.incrementAndGet();
            Object objB = backend22.clock.invoke();
            String name = new File(str).getName();
            StringBuilder sbNewStringBuilderWith = ComposeUtilsKt.newStringBuilderWith(jIncrementAndGet, "engine-", str4, "-");
            sbNewStringBuilderWith.append("-");
            sbNewStringBuilderWith.append(objB);
            sbNewStringBuilderWith.append("-");
            sbNewStringBuilderWith.append(name);
            String string = sbNewStringBuilderWith.toString();
            ActionInvoker actionInvoker = backend22.config;
            ApprovalChangedEvent approvalChangedEvent;
            // Uses the registry's factory when there is one, otherwise a plain EngineSessions;
            // either way the result is stored under the new id and must be a NativeEngine for the
            // cast below.
            if (actionInvoker != null) {
                approvalChangedEvent = (ApprovalChangedEvent) actionInvoker.invoke(string, str);
                concurrentHashMap.put(string, approvalChangedEvent);
            } else {
                approvalChangedEvent = new EngineSessions(string);
                concurrentHashMap.put(string, approvalChangedEvent);
            }
            NativeEngine nativeEngine2 = (NativeEngine) approvalChangedEvent;
            this.currentEngine = nativeEngine2;
            BackendConfig backendConfig2 = nativeEngine2.leaf;
            String str5 = nativeEngine2.modelPath;
            backendConfig2.getClass();
            Intrinsics.i("configPath", str5);
            // Loads the engine's model path with the caller's params JSON.
            int iLoadModel = ((NativeMnnBridge) backendConfig2.bridge).loadModel(str5, str2);
            // A zero code marks the engine loaded and released with no warning; a nonzero code
            // leaves these flags as they were.
            nativeEngine2.loaded = iLoadModel == 0;
            if (iLoadModel == 0) {
                nativeEngine2.unloaded = false;
                nativeEngine2.released = true;
                nativeEngine2.releaseWarning = null;
            }
            if (iLoadModel == 0) {
                if (!nativeEngine2.loaded) {
                    throw new IllegalStateException(StringFormatter.concat("Engine ", nativeEngine2.engineId, " is not loaded; refusing to open the runner session.").toString());
                }
                CompletionSessionManager completionSessionManager = new CompletionSessionManager(nativeEngine2, nativeEngine2.leaf);
                // Stores the session under a fixed key, closing any session already held there.
                CompletionSessionManager completionSessionManagerPut = (CompletionSessionManager) nativeEngine2.sessions.put("mnn-chat-default", completionSessionManager);
                if (completionSessionManagerPut != null) {
                    completionSessionManagerPut.close();
                }
                this.runnerSession = completionSessionManager;
            }
            // On a nonzero code currentEngine points at the new engine but runnerSession stays
            // null, so later calls go straight to the runner's own bridge.
            return iLoadModel;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // app.inference.LiteRtSession
    public final void setConfig(String nativeLibDir) {
        Intrinsics.i("nativeLibDir", nativeLibDir);
        if (NativeMnnBridge.Companion.getRunnerReady()) {
            this.bridge.initBackends(nativeLibDir);
        }
    }

    @Override // app.inference.LiteRtSession
    public final int applyParams(String sessionId, String paramsJson) {
        Intrinsics.i("paramsJson", paramsJson);
        this.lastParamsJson = null;
        // The params are parsed and checked before the readiness test, so this check runs even
        // when the runner is unavailable.
        ErrorResult.check(ContextSummaryHelper.parseDefaultOptions(paramsJson));
        if (!NativeMnnBridge.Companion.getRunnerReady()) {
            return -100;
        }
        // Reads the volatile session once so a concurrent unload cannot swap it mid-call.
        CompletionSessionManager completionSessionManager = this.runnerSession;
        this.activeCalls.incrementAndGet();
        int iBeginCompletion;
        try {
            CompletionSession session = completionSessionManager != null ? completionSessionManager.openSession(sessionId, paramsJson) : null;
            // With an open session its dataOffset is used as the start code; without a session the
            // bridge starts the completion directly.
            iBeginCompletion = session != null ? session.dataOffset : this.bridge.beginCompletion(sessionId, paramsJson);
        } finally {
            this.activeCalls.decrementAndGet();
        }
        // Only a zero code marks generation as running and records the params for the stats.
        this.generating = iBeginCompletion == 0;
        if (iBeginCompletion == 0) {
            this.lastParamsJson = paramsJson;
        }
        return iBeginCompletion;
    }

    @Override // app.inference.LiteRtSession
    public final String generateNextChunk() {
        NativeMnnBridge.Companion companion = NativeMnnBridge.Companion;
        if (!companion.getRunnerReady()) {
            return null;
        }
        this.activeCalls.incrementAndGet();
        String strGenerateNextChunk;
        try {
            CompletionSessionManager completionSessionManager = this.runnerSession;
            CompletionSession completionSession = completionSessionManager != null ? completionSessionManager.current : null;
            // Asks the current session's bridge first and falls back to the runner's own bridge
            // when there is no session or it returns null.
            strGenerateNextChunk = completionSession != null ? ((NativeMnnBridge) ((BackendConfig) completionSession.data).bridge).generateNextChunk() : null;
            if (strGenerateNextChunk == null) {
                strGenerateNextChunk = this.bridge.generateNextChunk();
            }
        } finally {
            this.activeCalls.decrementAndGet();
        }
        // A null chunk ends generation, so the flag then drops to false.
        this.generating = strGenerateNextChunk != null;
        return strGenerateNextChunk;
    }

    @Override // app.inference.LiteRtSession, app.inference.ActivityAware
    public final ActivityState getActivity() {
        if (!NativeMnnBridge.Companion.getRunnerReady()) {
            return ActivityState.IDLE;
        }
        // Checks run in order: an unreleased retiring engine, calls in flight, the generating
        // flag, then whether native generation is still running.
        NativeEngine nativeEngine = this.retiringEngine;
        if (nativeEngine != null && !nativeEngine.released) {
            return ActivityState.ACTIVE;
        }
        if (this.activeCalls.get() > 0) {
            return ActivityState.ACTIVE;
        }
        if (this.generating) {
            return ActivityState.ACTIVE;
        }
        return getPendingStop() ? ActivityState.ACTIVE : ActivityState.IDLE;
    }

    @Override // app.inference.LiteRtSession
    public final void requestStop() {
        if (!NativeMnnBridge.Companion.getRunnerReady()) {
            return;
        }
        this.activeCalls.incrementAndGet();
        try {
            // Stops through the current session's bridge, else the session manager's bridge, else
            // the runner's own bridge.
            CompletionSessionManager completionSessionManager = this.runnerSession;
            if (completionSessionManager != null) {
                CompletionSession completionSession = completionSessionManager.current;
                if (completionSession != null) {
                    ((NativeMnnBridge) ((BackendConfig) completionSession.data).bridge).requestStop();
                } else {
                    ((NativeMnnBridge) completionSessionManager.bridge.bridge).requestStop();
                }
            } else {
                this.bridge.requestStop();
            }
        } finally {
            this.activeCalls.decrementAndGet();
        }
    }

    @Override // app.inference.LiteRtSession
    public final TokenProgress getExtras() {
        Object resultS;
        try {
            // Accepts progress only when total is positive and completed lies in 0 to total, so
            // total 100 and completed 40 give TokenProgress(40, 100); a missing completed count
            // defaults to -1 and gives null.
            JSONObject jSONObject = new JSONObject(this.bridge.getPrefillProgressJson());
            int iOptInt = jSONObject.optInt("totalTokens", 0);
            int iOptInt2 = jSONObject.optInt("completedTokens", -1);
            resultS = (iOptInt > 0 && iOptInt2 >= 0 && iOptInt2 <= iOptInt) ? new TokenProgress(iOptInt2, iOptInt) : null;
        } catch (Throwable th) {
            // Parse failures become a failure result, which is mapped to null below.
            resultS = ResultUtils.createFailure(th);
        }
        return (TokenProgress) (!(resultS instanceof m_2) ? resultS : null);
    }

    @Override // app.inference.LiteRtSession
    public final void resetPrefillProgress() {
        if (NativeMnnBridge.Companion.getRunnerReady()) {
            this.bridge.resetPrefillProgress();
        }
    }

    @Override // app.inference.LiteRtSession
    public final String getRuntimeStatsJson() {
        try {
            NativeMnnBridge.Companion companion = NativeMnnBridge.Companion;
            if (!companion.getRunnerReady()) {
                // An unready runner reports backend-unavailable stats built from takeFailure.
                String string = AgentRuntimeSupport.unavailableStats(this.backend, takeFailure()).toString();
                Intrinsics.checkNotNull(string);
                return string;
            }
            JSONObject jSONObject = new JSONObject(this.bridge.getRuntimeStatsJson());
            String str = this.lastParamsJson;
            if (str != null) {
                // Adds how the last applied params were taken up, and for a retiring engine
                // whether its release was confirmed and any warning.
                jSONObject.put("parameterApplication", ErrorResult.describeApplication(this.backend, str, jSONObject));
            }
            NativeEngine nativeEngine = this.retiringEngine;
            if (nativeEngine != null) {
                jSONObject.put("runtimePortReleaseConfirmed", nativeEngine.released);
                String str2 = nativeEngine.releaseWarning;
                if (str2 != null) {
                    jSONObject.put("runtimePortReleaseMessage", str2);
                }
            }
            String string2 = jSONObject.toString();
            Intrinsics.checkNotNull(string2);
            return string2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // app.inference.LiteRtSession
    public final boolean canReleasePreparedInputs() {
        boolean zIsGenerationRunning;
        if (!NativeMnnBridge.Companion.getRunnerReady()) {
            return true;
        }
        CompletionSessionManager completionSessionManager = this.runnerSession;
        if (completionSessionManager != null) {
            zIsGenerationRunning = ((NativeMnnBridge) completionSessionManager.bridge.bridge).isGenerationRunning();
        } else {
            zIsGenerationRunning = this.bridge.isGenerationRunning();
        }
        return !zIsGenerationRunning;
    }

    @Override // app.inference.LiteRtSession
    public final void unloadModel() {
        this.lastParamsJson = null;
        this.generating = false;
        if (!NativeMnnBridge.Companion.getRunnerReady()) {
            return;
        }
        NativeEngine nativeEngine = this.currentEngine;
        if (nativeEngine != null) {
            nativeEngine.release();
            // An engine whose release was not confirmed is kept so activity and status can keep
            // reporting it.
            this.retiringEngine = nativeEngine.released ? null : nativeEngine;
        } else {
            // With no engine object the bridge unloads directly.
            this.bridge.unloadModel();
        }
        this.runnerSession = null;
        this.currentEngine = null;
    }

    @Override // app.inference.LiteRtSession
    public final String getStatusMessage() {
        NativeEngine nativeEngine = this.retiringEngine;
        if (nativeEngine != null) {
            return nativeEngine.releaseWarning;
        }
        return null;
    }

    @Override // app.inference.LiteRtSession
    public final boolean isRuntimePortReleaseConfirmed() {
        NativeEngine nativeEngine = this.retiringEngine;
        if (nativeEngine != null) {
            return nativeEngine.released;
        }
        // With no retiring engine there is nothing pending, so release counts as confirmed.
        return true;
    }

    @Override // app.inference.LiteRtSession
    public final void shutdown() {
        if (NativeMnnBridge.Companion.getRunnerReady()) {
            this.generating = false;
            NativeEngine nativeEngine = this.currentEngine;
            NativeEngine nativeEngine2 = this.retiringEngine;
            // References are cleared before the native shutdown, and both engines are reset
            // afterwards.
            this.runnerSession = null;
            this.currentEngine = null;
            this.retiringEngine = null;
            this.bridge.shutdown();
            if (nativeEngine != null) {
                nativeEngine.resetState();
            }
            if (nativeEngine2 != null) {
                nativeEngine2.resetState();
            }
        }
    }

    @Override // app.inference.LiteRtSession
    public final Boolean getPendingStop() {
        // Reports whether native generation is still running, through the session's bridge when a
        // session exists.
        if (!NativeMnnBridge.Companion.getRunnerReady()) {
            return Boolean.FALSE;
        }
        CompletionSessionManager completionSessionManager = this.runnerSession;
        return completionSessionManager != null ? ((NativeMnnBridge) completionSessionManager.bridge.bridge).isGenerationRunning() : this.bridge.isGenerationRunning();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
