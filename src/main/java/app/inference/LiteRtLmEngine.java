/*
 * Loads a LiteRT-LM model into a native Engine and runs chat generations on it. runPrompt checks
 * the model file and parameters, unloads any previous model, and builds and initializes the
 * Engine; on some GPU errors it clears the cache directory and tries once more. applyParams checks
 * the chat messages, reuses or rebuilds a Conversation keyed by history, owner, context revision
 * and sampler, then starts a generation thread and passes it a fresh ChunkQueue that
 * generateNextChunk reads. requestStop signals the queue and starts a daemon native-cancel thread,
 * and awaitGenerationStopped waits up to two seconds; if native cancellation hangs, needsRecovery
 * is set and later loads and generations are refused. Loading, unloading, generation setup and
 * context invalidation synchronize on lock; callers get integer status codes, with the text in
 * lastStatusMessage and state and metrics from getRuntimeStatsJson.
 */
package app.inference;

import app.action.OverlayFunction;
import app.agent.ui.CancelRunnable;
import app.chat4.ResourceReleaseTask;
import app.chat4.SystemValueProvider;
import app.models.ModelCompatibilityResult;
import app.models.ModelFiles;
import com.google.ai.edge.litertlm.Backend;
import com.google.ai.edge.litertlm.Conversation;
import com.google.ai.edge.litertlm.ConversationConfig;
import com.google.ai.edge.litertlm.Engine;
import com.google.ai.edge.litertlm.EngineConfig;
import com.google.ai.edge.litertlm.ExperimentalFlags;
import com.google.ai.edge.litertlm.SamplerConfig;
import com.ralbetro.mca.LocalChatWorkerCoroutine;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class LiteRtLmEngine implements LiteRtSession, ActivityAware {
    /**
     * Times model loads: runPrompt reads it before and after engine creation to compute loadMs.
     */
    public final ContextSummaryHelper clock = ContextSummaryHelper.DEFAULT_INSTANCE;
    /**
     * Its value becomes the statsAt timestamp in getRuntimeStatsJson.
     */
    public final de.a_2 memoryProbe = CurrentTimeMillisRef.CURRENT_TIME_MILLIS;
    public final BackendKind backendType = BackendKind.LITERT_LM;

    /**
     * Monitor held by runPrompt, applyParams, unloadModel and invalidateConversationContext;
     * requestStop does not take it, so a stop can be requested while one of those is waiting on a
     * generation.
     */
    public final Object lock = new Object();
    /**
     * Set by requestStop and cleared at the start of each applyParams; if it is set again before
     * the worker starts, applyParams returns -7 instead of generating.
     */
    public final AtomicBoolean cancelRequested = new AtomicBoolean(false);
    /**
     * Replaced with a new queue for every generation in applyParams, so a cancel sent to an
     * earlier queue does not affect the next run; requestStop cancels whichever queue is current.
     */
    public volatile ChunkQueue streamer = new ChunkQueue();
    /**
     * Set through setConfig and read only when the npu backend is requested; blank or
     * non-directory values make loadNativeLibraries do nothing.
     */
    public volatile String nativeLibDir = "";
    /**
     * Stored when applyParams starts a generation and cleared only after awaitGenerationStopped
     * sees it finish within the grace period.
     */
    public volatile org.mozilla.gecko.util.d_2 generationThread;
    /**
     * True from generation start until awaitGenerationStopped confirms the thread is gone; it is
     * one of the conditions in getPendingStop.
     */
    public volatile boolean generating;

    public volatile boolean loaded;
    public volatile boolean visionVerified;
    /**
     * LOADING while a model with visual components is loading or loaded, LOAD_FAILED after such a
     * model failed to load, UNBOUND otherwise; reported as visionBindingState.
     */
    public volatile BindingState bindingState = BindingState.UNBOUND;
    /**
     * True only when the model has no visual components and ModelFiles returns at least one
     * text-only marker; cleared on a failed load.
     */
    public volatile boolean textOnlyModel;
    public volatile boolean hasVisualComponents;

    public volatile String lastStatusMessage = "";
    public volatile Throwable lastThrowable;
    public volatile String modelPath;
    public volatile long loadMs;
    /**
     * Length-based estimate from applyParams, reported as promptTokens until a completed run
     * snapshot exists.
     */
    public volatile int estimatedPromptTokens;
    public volatile int decodedTokens;

    public volatile Engine engine;
    public volatile Conversation conversation;
    /**
     * Together with lastMessages, conversationContextRevision and samplerParams, this decides in
     * applyParams whether the open Conversation can be reused.
     */
    public volatile String conversationOwnerId;
    public volatile String conversationContextRevision;
    public volatile SamplerParams samplerParams;
    /**
     * Required to be true for conversation reuse; applyParams resets it to false when it builds a
     * conversation and again when it starts generation.
     */
    public volatile boolean samplerApplied;
    /**
     * Defaults used until a load succeeds; getRuntimeStatsJson reads it even when nothing is
     * loaded.
     */
    public volatile LiteRtLoadConfig loadConfig = new LiteRtLoadConfig(4096, "cpu", null, 4);
    public final org.mozilla.gecko.process.r_2 runtimeMetrics = new org.mozilla.gecko.process.r_2(clock);
    public volatile CompletedMetrics lastRunStats;
    public volatile List lastMessages = od.w_2.a;
    /**
     * Guards native cancel and release work; busy or still-running work here makes getPendingStop
     * true and blocks canReleasePreparedInputs.
     */
    public final ThreadOwnershipLock cancelHolder = new ThreadOwnershipLock();
    /**
     * Once set, awaitGenerationStopped always returns false, so later runPrompt calls return -5
     * and applyParams returns -7.
     */
    public volatile boolean needsRecovery;
    public volatile EngineConfig engineConfig;
    /**
     * Must hold JSON object text because getRuntimeStatsJson parses it; applyParams resets it to
     * "{}" before each request.
     */
    public volatile String parameterApplication = "{}";

    /**
     * Returns the recorded failure first; with none recorded, a missing runtime is reported as a
     * new exception, and null means nothing is wrong.
     */
    @Override public final Throwable takeFailure() {
        Throwable throwable = lastThrowable;
        if (throwable != null) return throwable;
        if (!isRuntimeAvailable()) return new IllegalStateException("LiteRT-LM Android classes are not on the runtime classpath.");
        return null;
    }

    public final boolean isRuntimeAvailable() {
        return ((Boolean)runnerAvailable.getValue()).booleanValue();
    }
    /**
     * isRuntimeAvailable reads its value; runPrompt and getRuntimeStatsJson use the result to
     * refuse work or report runnerReady.
     */
    public final nd.p_2 runnerAvailable = ModelUtils.lazyOf(new SystemValueProvider(this, 14));

    /**
     * Codes: -100 runtime classes missing, -2 unreadable file or failed preflight, -3 invalid
     * parameters, -5 earlier generation still pending, -4 engine creation failed, 0 loaded. Each
     * failure also sets lastStatusMessage and lastThrowable.
     */
    @Override
    public final int runPrompt(String modelPath, String paramsJson) {
        try {
            synchronized (this.lock) {
                String errorText = null;
                Number number;
                if (!isRuntimeAvailable()) {
                    lastThrowable = new IllegalStateException("LiteRT-LM Android classes are not on the runtime classpath.");
                    Throwable current = lastThrowable;
                    if (current != null) errorText = current.getMessage();
                    lastStatusMessage = errorText != null ? errorText : "";
                    number = -100;
                } else {
                    File modelFile = new File(modelPath);
                    // Checked before preflight so a missing or unreadable file gives a clear
                    // message instead of a native error.
                    if (!modelFile.isFile() || !modelFile.canRead()) {
                        lastStatusMessage = "LiteRT-LM model path is not readable: " + modelPath;
                        lastThrowable = new IllegalArgumentException(lastStatusMessage);
                        number = -2;
                    } else {
                        ModelCompatibilityResult preflight = ModelFiles.preflight(modelFile, modelFile.length());
                        if (!preflight.canLoad) {
                            lastThrowable = new IllegalArgumentException(preflight.details);
                            lastStatusMessage = "LiteRT-LM model preflight failed: " + preflight.title + ": " + preflight.details;
                            new JSONObject().put("modelPath", modelFile.getAbsolutePath()).put("error", lastStatusMessage);
                            number = -2;
                        } else {
                            Object parseResult;
                            try {
                                // Exceptions thrown while parsing are caught here, so a bad
                                // parameter string never escapes runPrompt directly.
                                parseResult = LiteRtSupport.parseEngineParams(this, paramsJson);
                            } catch (Throwable parseError) {
                                parseResult = a.a_2.s(parseError);
                            }
                            Throwable failure = nd.n_2.a(parseResult);
                            if (failure != null) {
                                lastThrowable = failure;
                                String text = failure.getMessage();
                                // Some exceptions have no message; the class name keeps the status
                                // text from ending in "null".
                                if (text == null) text = failure.getClass().getSimpleName();
                                lastStatusMessage = "LiteRT-LM parameters are invalid: " + text;
                                number = -3;
                            } else {
                                final LiteRtLoadConfig liteRtLoadConfig = (LiteRtLoadConfig)parseResult;
                                // The old model is released before the new one is created; if the
                                // release cannot finish, getPendingStop stays true and the load
                                // stops at -5 with the old state kept.
                                unloadModel();
                                if (getPendingStop().booleanValue()) {
                                    lastStatusMessage = "LiteRT-LM previous generation did not stop within the cancellation grace period.";
                                    lastThrowable = new IllegalStateException(lastStatusMessage);
                                    number = -5;
                                } else {
                                    // Visual components drive both the vision backend passed to
                                    // EngineConfig and the binding state; textOnlyModel is only
                                    // set when visual components are absent.
                                    hasVisualComponents = ModelFiles.hasVisualComponents(modelFile);
                                    textOnlyModel = !hasVisualComponents && !((Collection)ModelFiles.textOnlyMarkers(modelFile)).isEmpty();
                                    bindingState = hasVisualComponents ? BindingState.LOADING : BindingState.UNBOUND;
                                    final long loadStart = this.clock.currentMillis();
                                    try {
                                        // Vendor libraries are loaded only for the npu backend and
                                        // only when nativeLibDir holds all three files.
                                        if (liteRtLoadConfig.backend.equalsIgnoreCase("npu")) LiteRtLmEngine.loadNativeLibraries(this.nativeLibDir);
                                        String absolutePath = modelFile.getAbsolutePath();
                                        Backend backend = LiteRtSupport.createBackend(this, liteRtLoadConfig);
                                        // The vision backend is the same Backend object when the
                                        // model has visual components and null otherwise, so
                                        // text-only packages do not set up a vision path.
                                        final EngineConfig engineConfig = new EngineConfig(absolutePath, backend, this.hasVisualComponents ? backend : null, null, liteRtLoadConfig.maxNumTokens, null, liteRtLoadConfig.cacheDir, 40, null);
                                        ExperimentalFlags.INSTANCE.setEnableBenchmark(true);
                                        Engine startedEngine;
                                        try {
                                            startedEngine = LiteRtLmEngine.createEngine(engineConfig, this);
                                        } catch (Throwable initializationError) {
                                            String cacheDir = liteRtLoadConfig.cacheDir;
                                            // The retry path is narrow: the error must not be an
                                            // InvalidStateException, the backend must be gpu, a
                                            // cache directory must be set, and the message must
                                            // match a recoverable pattern; any other failure goes
                                            // straight to the load-error handler.
                                            if (initializationError instanceof InvalidStateException || !liteRtLoadConfig.backend.equalsIgnoreCase("gpu") || cacheDir == null || !LiteRtLmEngine.isRecoverableGpuCacheError(initializationError)) throw initializationError;
                                            // The cache contents are cleared so the second attempt
                                            // does not reuse cached compiled data; a second
                                            // failure is not retried and ends in the -4 branch.
                                            LiteRtLmEngine.deleteRecursively(new File(cacheDir));
                                            new JSONObject().put("backend", liteRtLoadConfig.backend).put("cacheDir", cacheDir).put("reason", LiteRtSupport.errorMessage(this, initializationError));
                                            startedEngine = LiteRtLmEngine.createEngine(engineConfig, this);
                                        }
                                        // State is published only after the engine initialized, so
                                        // a failed load never leaves loaded true with a half-built
                                        // engine.
                                        engine = startedEngine;
                                        conversation = null;
                                        samplerParams = null;
                                        samplerApplied = false;
                                        lastRunStats = null;
                                        loadConfig = liteRtLoadConfig;
                                        this.modelPath = modelFile.getAbsolutePath();
                                        loaded = true;
                                        visionVerified = false;
                                        bindingState = this.hasVisualComponents ? BindingState.LOADING : BindingState.UNBOUND;
                                        lastThrowable = null;
                                        lastStatusMessage = "";
                                        long elapsed = this.clock.currentMillis() - loadStart;
                                        // A clock that moves backwards would give a negative
                                        // duration; it is clamped to 0.
                                        this.loadMs = elapsed < 0L ? 0L : elapsed;
                                        lastMessages = od.w_2.a;
                                        new JSONObject().put("modelPath", modelFile.getAbsolutePath()).put("backend", liteRtLoadConfig.backend).put("maxNumTokens", liteRtLoadConfig.maxNumTokens).put("loadMs", this.loadMs);
                                        number = 0;
                                    } catch (Throwable loadError) {
                                        // Read before the flag is cleared so the binding state can
                                        // tell a failed vision model (LOAD_FAILED) from a failed
                                        // text model (UNBOUND).
                                        boolean visualEnabledForFailedLoad = this.hasVisualComponents;
                                        lastThrowable = loadError;
                                        lastStatusMessage = LiteRtSupport.errorMessage(this, loadError);
                                        loaded = false;
                                        textOnlyModel = false;
                                        hasVisualComponents = false;
                                        visionVerified = false;
                                        bindingState = visualEnabledForFailedLoad ? BindingState.LOAD_FAILED : BindingState.UNBOUND;
                                        try {
                                            // Each close has its own try so a failure closing the
                                            // conversation still lets the engine close; cleanup
                                            // errors never replace the original load error.
                                            Conversation pending = conversation;
                                            if (pending != null) pending.close();
                                        } catch (Throwable cleanupError) {
                                            a.a_2.s(cleanupError);
                                        }
                                        try {
                                            Engine pending = engine;
                                            if (pending != null) pending.close();
                                        } catch (Throwable cleanupError) {
                                            a.a_2.s(cleanupError);
                                        }
                                        conversation = null;
                                        engine = null;
                                        samplerApplied = false;
                                        new JSONObject().put("error", lastStatusMessage).put("backend", liteRtLoadConfig.backend);
                                        number = -4;
                                    }
                                }
                            }
                        }
                    }
                }
                // The result is boxed as a Number, so this cast relies on every branch assigning
                // an int literal.
                return (Integer)number;
            }
        } catch (Throwable undeclared) {
            // JSONObject.put declares the checked JSONException; it is rethrown unchanged instead
            // of being wrapped or declared.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds one lowercased summary from the throwable and returns true when it matches "status
     * code: 13", or "failed to invoke the compiled model", or both "compiled model" and "invoke";
     * Java precedence makes the last && bind before the ||.
     */
    public static boolean isRecoverableGpuCacheError(Throwable throwable) {
        String summary = zg.l_2.l0(zg.l_2.o0(zg.l_2.k0(throwable, new OverlayFunction(28)), new OverlayFunction(29)), " ").toLowerCase(Locale.ROOT);
        return ah.q_2.s0(summary, "status code: 13", false) || ah.q_2.s0(summary, "failed to invoke the compiled model", false) || ah.q_2.s0(summary, "compiled model", false) && ah.q_2.s0(summary, "invoke", false);
    }

    /**
     * Creates and initializes an Engine; if initialization fails, it closes the engine when
     * isInitialized reports true and rethrows the original failure.
     */
    public static final Engine createEngine(EngineConfig config, LiteRtLmEngine owner) {
        Engine engine = new Engine(config);
        // Stored before initialize so getRuntimeStatsJson can still report the configured backends
        // if initialization then throws.
        owner.engineConfig = engine.getEngineConfig();
        try {
            engine.initialize();
            return engine;
        } catch (Throwable initializationFailure) {
            try {
                if (engine.isInitialized()) engine.close();
            } catch (Throwable cleanupError) {
                // If the failed engine also cannot close, native state is uncertain; the
                // InvalidStateException keeps the first failure as its cause and the close error
                // as suppressed, and runPrompt never retries on it.
                InvalidStateException invalidState = new InvalidStateException(
                    "Native initialization failed and its candidate could not be released; reload the worker.",
                    initializationFailure);
                AppUtils.addSuppressedCompat(invalidState, cleanupError);
                throw invalidState;
            }
            throw initializationFailure;
        }
    }
    /**
     * Clears the contents of a directory: files are deleted, subdirectories are passed to a
     * helper, and the directory itself is kept; a non-directory target is left alone.
     */
    public static void deleteRecursively(File target) {
        if (target.isDirectory()) {
            File[] children = target.listFiles();
            // listFiles returns null on an I/O error or when access is denied; an empty array
            // makes that a no-op.
            if (children == null) children = new File[0];
            for (File child : children) {
                try {
                    if (child.isDirectory()) zd.k_2.D(child); else child.delete();
                } catch (Throwable cleanupError) {
                    // Each child is handled alone, so one failed delete does not stop the rest.
                    a.a_2.s(cleanupError);
                }
            }
        }
    }

    /**
     * Reads from the queue of the current generation; after applyParams replaces the queue, later
     * calls read from the new one.
     */
    @Override
    public final String generateNextChunk() {
        return streamer.next();
    }

    /**
     * Reports numbers from the last completed native run when lastRunStats is set and falls back
     * to Java-side estimates otherwise; runtimeStatsSource and the *Estimated flags tell callers
     * which one they got.
     */
    @Override
    public final String getRuntimeStatsJson() {
        try {
            CompletedMetrics runStats = lastRunStats;
            int conversationTokenCount = runStats != null ? runStats.tokenCount : 0;
            long nowMs = ((Number) memoryProbe.b()).longValue();
            GenerationElapsedSnapshot runtimeStats = runtimeMetrics.t0();
            long realTimeFirstTokenMs = runtimeStats.decodeMs;
            long timeToFirstTokenMs = runtimeStats.ttftMs;
            double decodeTokensPerSecond = 0.0;
            double prefillTokensPerSecond = 0.0;
            if (runStats != null) decodeTokensPerSecond = runStats.decodeTps;
            else if (realTimeFirstTokenMs > 0 && decodedTokens > 0) decodeTokensPerSecond = decodedTokens * 1000.0 / realTimeFirstTokenMs;
            if (runStats != null) prefillTokensPerSecond = runStats.prefillTps;
            EngineConfig currentEngineConfig = engineConfig;
            JSONObject effectiveConfig = new JSONObject()
                    .put("backend", loadConfig.backend)
                    .put("max_num_tokens", loadConfig.maxNumTokens)
                    .put("n_threads", loadConfig.nThreads);
            String cacheDir = loadConfig.cacheDir;
            if (cacheDir != null) effectiveConfig.put("cache_dir", cacheDir);
            // promptTokens takes the larger of total minus decoded and prefill tokens, e.g. 300
            // total, 100 decoded and 180 prefill give max(200, 180) = 200. prefillMs comes from
            // the rate, e.g. 180 tokens at 90 tokens per second give 2000 ms. fallbackReason is
            // "none" only for the cpu backend.
            String record = new JSONObject()
                    .put("backend", backendType.id)
                    .put("requestedBackend", loadConfig.backend)
                    .put("selectedBackend", loadConfig.backend)
                    .put("actualBackend", "unknown")
                    .put("componentBackends", new JSONObject()
                        .put("llm", LiteRtSupport.buildSelectionJson(currentEngineConfig, currentEngineConfig != null ? currentEngineConfig.getBackend() : null))
                        .put("vision", LiteRtSupport.buildSelectionJson(
                            currentEngineConfig,
                            currentEngineConfig != null ? currentEngineConfig.getVisionBackend() : null
                        ))
                        .put("audio", LiteRtSupport.buildSelectionJson(
                            currentEngineConfig,
                            currentEngineConfig != null ? currentEngineConfig.getAudioBackend() : null
                        ))
                    )
                    .put("executionEvidence", new JSONObject()
                        .put("available", false)
                        .put("source", "sdk_backend_telemetry_unavailable")
                        .put("delegateInitialized", loaded)
                        .put("decodeObserved", runStats != null && (runStats.decodeTokens > 0 || decodedTokens > 0))
                    )
                    .put("fallbackReason", loadConfig.backend.equals("cpu") ? "none" : "backend_execution_telemetry_unavailable")
                    .put("backendMode", loadConfig.backend)
                    .put("backendDevices", "LiteRT-LM " + loadConfig.backend.toUpperCase(Locale.ROOT))
                    .put("loaded", loaded)
                    .put("runnerReady", isRuntimeAvailable())
                    .put("visionReady", loaded && visionVerified)
                    .put("supportsVision", loaded && visionVerified)
                    .put("visionVerified", visionVerified)
                    .put("visionBindingState", bindingState.id)
                    .put("visionModelKnownTextOnly", textOnlyModel)
                    .put("visionModelVisualComponentsPresent", hasVisualComponents)
                    .put("visionInputTransportReady", loaded && isRuntimeAvailable())
                    .put("capabilities", new JSONObject().put("supportsVision", loaded && visionVerified))
                    .put("modelPath", modelPath)
                    .put("loadMs", loadMs)
                    .put("nCtx", loadConfig.maxNumTokens)
                    .put("maxAllTokens", loadConfig.maxNumTokens)
                    .put("maxNewTokens", 0)
                    .put("promptTokens", runStats != null ? Math.max(runStats.tokenCount - runStats.decodeTokens, runStats.prefillTokens) : estimatedPromptTokens)
                    .put("promptTokensEstimated", runStats == null)
                    .put("prefillTokens", runStats != null ? runStats.prefillTokens : 0)
                    .put("completionTokens", runStats != null ? runStats.decodeTokens : decodedTokens)
                    .put("completionTokensEstimated", runStats == null)
                    .put("conversationTokenCount", conversationTokenCount)
                    .put("kvCacheTokens", conversationTokenCount)
                    .put("ttftMs", runStats != null ? runStats.ttftMs : timeToFirstTokenMs)
                    .put("prefillTps", prefillTokensPerSecond)
                    .put("decodeTps", decodeTokensPerSecond)
                    .put("prefillMs", prefillTokensPerSecond > 0.0 && runStats != null && runStats.prefillTokens > 0 ? runStats.prefillTokens * 1000.0 / prefillTokensPerSecond : 0.0)
                    .put("decodeMs", realTimeFirstTokenMs)
                    .put("e2eTps", runtimeStats.tokensPerSecond(decodedTokens, true))
                    .put("effectiveConfig", effectiveConfig)
                    .put("parameterApplication", new JSONObject(parameterApplication))
                    .put("benchmarkEnabled", runStats != null)
                    .put("runtimeStatsDeferred", generating)
                    .put("runtimeStatsSource", runStats == null ? "java_estimate" : "completed_native_snapshot")
                    .put("statsAt", nowMs)
                    .put("lastError", lastStatusMessage)
                    .toString();
            return record;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * True only when no generation thread is alive, no generation is marked running, the cancel
     * holder is idle and no recovery is pending; any one of these blocks release.
     */
    @Override
    public final boolean canReleasePreparedInputs() {
        Thread currentGenerationThread = generationThread;
        return (currentGenerationThread == null || !currentGenerationThread.isAlive()) && !generating && !cancelHolder.isBusy() && !needsRecovery;
    }

    @Override
    public final void setConfig(String nativeLibDir) {
        this.nativeLibDir = nativeLibDir;
    }

    @Override
    public final boolean isLoaded() {
        return isRuntimeAvailable();
    }

    /**
     * ACTIVE while a stop is pending, even if the generation thread has already ended, or while
     * that thread is alive; IDLE otherwise.
     */
    @Override
    public final ActivityState getActivity() {
        if (!getPendingStop()) {
            Thread currentGenerationThread = generationThread;
            if (currentGenerationThread == null || !currentGenerationThread.isAlive()) return ActivityState.IDLE;
        }
        return ActivityState.ACTIVE;
    }

    /**
     * Signals a stop without waiting: the flag and queue cancel take effect at once, and native
     * cancellation runs on a separate thread.
     */
    @Override
    public final void requestStop() {
        cancelRequested.set(true);
        streamer.cancel();
        // Holding the holder's monitor keeps two callers from starting cancel threads at the same
        // time.
        ThreadOwnershipLock holder = cancelHolder;
        synchronized (holder) {
            Thread worker = holder.worker;
            // Native cancellation runs on its own daemon thread so a stuck call cannot block the caller.
            if ((worker == null || !worker.isAlive()) && holder.busyOwner == null) {
                Conversation current = conversation;
                ResourceReleaseTask cancelTask = current != null ? new ResourceReleaseTask(current, 10) : null;
                // With no open conversation there is nothing native to cancel, so only the flag
                // and queue signal apply.
                if (cancelTask == null) return;
                Thread thread = new Thread(new CancelRunnable(7, cancelTask), "mca-litert-native-cancel");
                thread.setDaemon(true);
                holder.worker = thread;
                Thread started = holder.worker;
                started.start();
            }
        }
    }
    @Override
    public final void shutdown() {
        unloadModel();
    }

    /**
     * Releases the model only after the generation has stopped; if stopping fails, it returns with
     * nothing released.
     */
    @Override
    public final void unloadModel() {
        synchronized (lock) {
            if (!awaitGenerationStopped()) return;
            // The release task runs through the cancel holder; a false result means it could not
            // finish, and the engine is marked for recovery instead.
            if (cancelHolder.runExclusive(de.Adapt.valueSupplier(new ResourceReleaseTask(this, 9)))) return;
            needsRecovery = true;
        }
    }

    /**
     * Codes: 0 generation started, -4 no model loaded, -6 invalid messages, parameters or
     * conversation, -7 a stop or close could not complete or a cancel arrived, -8 images sent to a
     * model without visual components.
     */
    @Override
    public final int applyParams(String messagesJson, String paramsJson) {
        try {
            synchronized (lock) {
                Object parsed;
                Object opt;
                Object androidConfigured;
                if (!this.loaded || this.engine == null) {
                    lastStatusMessage = "LiteRT-LM model is not loaded.";
                    return -4;
                }

                // A running generation is stopped first, so only one worker ever uses the
                // conversation at a time.
                if (!awaitGenerationStopped()) return -7;
                // Cleared only after the earlier run stopped, so its stop request cannot cancel
                // this new run.
                cancelRequested.set(false);
                try {
                    parsed = ChatMessageParser.parseMessages(messagesJson);
                } catch (Throwable parseError) {
                    parsed = a.a_2.s(parseError);
                }
                Throwable failure = nd.n_2.a(parsed);
                if (failure != null) {
                    String text = failure.getMessage();
                    lastStatusMessage = "LiteRT-LM messages are invalid: " + (text != null ? text : failure.getClass().getSimpleName());
                    return -6;
                }
                List messages = (List)parsed;
                if (messages.isEmpty()) {
                    lastStatusMessage = "LiteRT-LM received no chat messages.";
                    return -6;
                }
                // The last message must be a user turn; an empty list is rejected just above, so
                // this index is always valid.
                LiteRtMessageSpec current = (LiteRtMessageSpec)messages.get(ad.n0_2.F(messages));
                if (!current.role.equalsIgnoreCase("user")) {
                    lastStatusMessage = "LiteRT-LM completion must end with a user message.";
                    return -6;
                }
                List history = od.p_2.J0(messages, 1);
                LiteRtMessageSpec latest = (LiteRtMessageSpec)od.p_2.V0(messages);
                Iterator messageIterator = ((Iterable)messages).iterator();
                boolean hasImages = false;
                while (messageIterator.hasNext()) if (((LiteRtMessageSpec)messageIterator.next()).hasImageParts()) {hasImages = true; break;}
                // Any message with image parts is enough; text-only packages are refused before a
                // conversation is built.
                if (hasImages && !this.hasVisualComponents) {
                    lastStatusMessage = "当前 LiteRT-LM 模型包是纯文本版，不包含图像视觉权重，无法识图。下一步：更换包含视觉组件的 LiteRT-LM 多模态包，或加载完整 MNN/GGUF 多模态模型。";
                    return -8;
                }
                final GenerationParams options = ContextSummaryHelper.parseDefaultOptions(paramsJson);
                // Reset so stats never show the parameter record of an earlier request.
                this.parameterApplication = "{}";
                try {
                    androidConfigured = LiteRtSupport.toRequestOptions(this.loadConfig.backend, options);
                } catch (Throwable androidError) {
                    androidConfigured = a.a_2.s(androidError);
                }
                Throwable androidFailure = nd.n_2.a(androidConfigured);
                if (androidFailure != null) {
                    lastStatusMessage = "LiteRT-LM generation parameters are invalid: " + androidFailure.getMessage();
                    return -6;
                }
                LiteRtGenerationConfiguration request = (LiteRtGenerationConfiguration)androidConfigured;
                JSONObject requestJson = new JSONObject(paramsJson);
                opt = requestJson.optString("conversationOwnerId");
                // Blank values count as absent, so "" and a missing key give the same reuse key.
                final String requestOwner = ah.q_2.J0((String)opt) ? null : (String)opt;
                opt = requestJson.optString("conversationContextRevision");
                final String requestRevision = ah.q_2.J0((String)opt) ? null : (String)opt;
                final SamplerParams requestSampler = request.sampler;
                // Reuse needs all of these to match the open conversation: history, owner, context
                // revision, sampler, and samplerApplied true.
                boolean sameContext = Objects.equals(this.lastMessages, history)
                    && Objects.equals(this.conversationOwnerId, requestOwner)
                    && Objects.equals(this.conversationContextRevision, requestRevision)
                    && Objects.equals(this.samplerParams, requestSampler)
                    && this.samplerApplied;
                Object conversationResult;
                // Without an owner id the conversation is always rebuilt, even when everything
                // else matches.
                if (requestOwner != null && !ah.q_2.J0(requestOwner) && sameContext && this.conversation != null) {
                    conversationResult = this.conversation;
                } else {
                    // If the old conversation cannot close, nothing new is opened, so two native
                    // conversations never exist at once.
                    if (this.conversation != null && !LiteRtSupport.closeConversation(this, this.conversation)) {
                        return -7;
                    }
                    this.lastMessages = od.w_2.a;
                    this.conversationOwnerId = null;
                    this.samplerParams = null;
                    samplerApplied = false;
                    try {
                        Engine engine = this.engine;
                        if (engine == null) throw new IllegalStateException("LiteRT-LM engine is not initialized.");
                        // Only the history goes into the conversation's initial messages; the
                        // newest user message is passed to the worker separately.
                        List converted = new ArrayList(od.q_2.t0(history, 10));
                        for (Object item : history) converted.add(LiteRtSupport.toLiteRtMessage(this, (LiteRtMessageSpec)item));
                        // A null sampler leaves sampling to the engine's defaults.
                        SamplerConfig pluginSampler = requestSampler == null ? null : new SamplerConfig(requestSampler.topK, requestSampler.topP, requestSampler.temperature, requestSampler.seed);
                        Conversation createdConversation = engine.createConversation(new ConversationConfig(null, converted, null, pluginSampler, false, null, null, null, false, null, null, false, 4085, null));
                        if (createdConversation != null) {
                            this.conversation = createdConversation;
                            this.lastMessages = history;
                            this.conversationOwnerId = requestOwner;
                            this.conversationContextRevision = requestRevision;
                            this.samplerParams = requestSampler;
                            // The reuse fields are filled only after creation succeeds; on failure
                            // they stay cleared, so the next call also rebuilds.
                            this.samplerApplied = false;
                        } else {
                            throw new IllegalStateException("LiteRT-LM engine is not initialized.");
                        }
                        conversationResult = createdConversation;
                    } catch (Throwable conversationError) {
                        conversationResult = a.a_2.s(conversationError);
                    }
                    Throwable conversationFailure = nd.n_2.a(conversationResult);
                    if (conversationFailure != null) {
                        lastStatusMessage = "LiteRT-LM conversation creation failed: " + LiteRtSupport.errorMessage(this, conversationFailure);
                        return -6;
                    }
                    conversationResult = (Conversation)conversationResult;
                }
                Conversation targetConversation = (Conversation)conversationResult;
                if (targetConversation == null) return -4;
                // A requestStop that arrived while the conversation was prepared stops the run
                // here, before any thread starts.
                if (cancelRequested.get()) {
                    lastStatusMessage = "LiteRT-LM generation was cancelled while preparing the conversation.";
                    samplerApplied = false;
                    return -7;
                }
                ChunkQueue activeStreamer = this.streamer = new ChunkQueue();
                this.lastStatusMessage = "";
                this.runtimeMetrics.u0();
                int promptTokens = 0;
                // Counts the history plus the latest message; only Text parts add to the estimate,
                // so image parts add nothing.
                Iterator promptIterator = ((Iterable)od.p_2.g1(history, latest)).iterator();
                while (promptIterator.hasNext()) {
                    LiteRtMessageSpec item = (LiteRtMessageSpec)promptIterator.next();
                    ArrayList textParts = new ArrayList();
                    for (Object part : item.parts) {
                        if (part instanceof Text) textParts.add(part);
                    }
                    String itemText = od.p_2.T0(textParts, "", null, null, new OrdinalDispatcher(0), 30);
                    // Rough estimate: about three characters per token, at least one for non-blank text.
                    int bytePrompt = itemText.length() / 3;
                    int minimum = !ah.q_2.J0(itemText) ? 1 : 0;
                    // Example: 10 characters give 10 / 3 = 3 tokens; 2 characters give 0, raised
                    // to 1 because the text is not blank; blank text adds 0.
                    promptTokens += bytePrompt < minimum ? minimum : bytePrompt;
                }
                this.estimatedPromptTokens = promptTokens;
                this.decodedTokens = 0;
                this.lastRunStats = null;
                // Set before the thread starts so getPendingStop and canReleasePreparedInputs see
                // the run at once.
                generating = true;
                samplerApplied = false;
                // The worker gets the latest message, the conversation, the history, the new queue
                // and the request; the stored thread is what awaitGenerationStopped joins and
                // getActivity watches.
                generationThread = ql.a_2.F(new LocalChatWorkerCoroutine(this, latest, targetConversation, history, activeStreamer, paramsJson, request, 8), "mca-" + this.backendType.id + "-generate", 20);
                return 0;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Stops any running generation, waiting up to two seconds in total.
    public final boolean awaitGenerationStopped() {
        // After a hung native cancel, no stop is trusted again until recovery.
        if (needsRecovery) return false;
        // One deadline covers both the cancel wait and the join, so the total wait stays near two
        // seconds.
        long deadline = System.nanoTime() + 2_000_000_000L;
        Thread currentGenerationThread = generationThread;
        if (currentGenerationThread != null && currentGenerationThread.isAlive()) requestStop();
        // A cancel thread that never returns leaves native state unknown, so recovery is required
        // from then on.
        if (!cancelHolder.awaitIdle()) {
            lastStatusMessage = "LiteRT-LM native cancellation did not return; worker recovery required.";
            needsRecovery = true;
            return false;
        }
        currentGenerationThread = generationThread;
        if (currentGenerationThread == null) {
            generating = false;
            return true;
        }
        // A thread cannot wait for itself to finish; this case is refused instead of spending the
        // whole grace period.
        if (currentGenerationThread == Thread.currentThread()) {
            lastStatusMessage = "LiteRT-LM generation cannot stop itself while unloading.";
            return false;
        }
        Object joined;
        try {
            // Remaining time in milliseconds, e.g. if 1.5 s were used waiting for cancel, about
            // 500 ms remain.
            long remaining = (deadline - System.nanoTime()) / 1_000_000L;
            // At least 1 ms, because join(0) in Java waits without a time limit.
            currentGenerationThread.join(remaining < 1L ? 1L : remaining);
            joined = !currentGenerationThread.isAlive();
        } catch (Throwable joinError) {
            joined = a.a_2.s(joinError);
        }
        if (nd.n_2.a(joined) != null || !((Boolean)joined).booleanValue()) {
            lastStatusMessage = "LiteRT-LM generation did not stop within the cancellation grace period.";
            samplerApplied = false;
            return false;
        }
        // Cleared only after a confirmed stop; on timeout the old thread stays recorded so later
        // calls still see it.
        generationThread = null;
        generating = false;
        return true;
    }

    /**
     * Throws instead of returning a code; the message is the recorded status, or a default when
     * the status is blank.
     */
    @Override public final void invalidateConversationContext() {
        synchronized (lock) {
            if (!awaitGenerationStopped()) {
                String status = lastStatusMessage;
                throw new IllegalStateException(ah.q_2.J0(status) ? "LiteRT-LM generation could not stop for context invalidation." : status);
            }
            Conversation current = conversation;
            // The conversation fields are cleared only after the close succeeds, so a failed close
            // leaves them unchanged.
            if (current != null && !LiteRtSupport.closeConversation(this, current)) {
                String status = lastStatusMessage;
                throw new IllegalStateException(ah.q_2.J0(status) ? "LiteRT-LM conversation could not close for context invalidation." : status);
            }
            lastMessages = od.w_2.a;
            conversationOwnerId = null;
            samplerParams = null;
            samplerApplied = false;
            lastRunStats = null;
        }
    }

    /**
     * True while a generation is marked running, the cancel holder is busy or recovery is pending;
     * runPrompt refuses to load while it is true.
     */
    @Override public final Boolean getPendingStop() {
        return generating || cancelHolder.isBusy() || needsRecovery;
    }

    /**
     * Loads vendor NPU libraries from a directory only when the trimmed path is not blank, names a
     * directory, and holds all three files; otherwise it returns without loading anything.
     */
    public static void loadNativeLibraries(String directory) throws JSONException {
        String cleaned = ah.q_2.l1(directory).toString();
        String existing = cleaned.length() > 0 ? cleaned : null;
        if (existing == null) return;
        boolean isDirectory;
        File nativeDirectory = new File(existing);
        isDirectory = nativeDirectory.isDirectory();
        if (!isDirectory) return;
        File dispatcherLibrary = new File(nativeDirectory, "libLiteRtDispatch_Qualcomm.so");
        File systemLibrary = new File(nativeDirectory, "libQnnSystem.so");
        File executionLibrary = new File(nativeDirectory, "libQnnHtp.so");
        isDirectory = dispatcherLibrary.isFile() && systemLibrary.isFile() && executionLibrary.isFile();
        if (!isDirectory) return;

        ArrayList loadedLibraries = new ArrayList();
        // Listed as system library, then HTP library, then the dispatch library.
        Iterator libraryIterator = ad.n0_2.P(new File[]{systemLibrary, executionLibrary, dispatcherLibrary}).iterator();
        while (libraryIterator.hasNext()) {
            Object loadResult;
            File item = (File)libraryIterator.next();
            // Each library has its own try, so one failed load does not stop the attempt on the
            // others.
            try {
                System.load(item.getAbsolutePath());
                loadedLibraries.add(item.getName());
                loadResult = nd.a0_2.a;
            } catch (Throwable loadError) {
                loadResult = a.a_2.s(loadError);
            }
            Throwable failure = nd.n_2.a(loadResult);
            if (failure != null) {
                JSONObject record = new JSONObject().put("library", item.getName()).put("path", item.getAbsolutePath());
                String text = failure.getMessage();
                if (text == null) text = failure.getClass().getSimpleName();
                record.put("error", text);
            }
        }
        if (!loadedLibraries.isEmpty()) new JSONObject().put("directory", nativeDirectory.getAbsolutePath())
            .put("libraries", od.p_2.T0(loadedLibraries, ",", null, null, null, 62));
    }

    // Rethrows checked exceptions from the JSON API without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // declared return type lets callers write "throw sneakyThrow(...)" to end a branch.
        throw (T) thrown;
    }

}
