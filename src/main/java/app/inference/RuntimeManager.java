package app.inference;

import android.content.Context;
import app.agent2.RuntimeService;
import app.sync.ChatStateHolder;
import app.sync.StateFlowKt;
import com.ralbetro.mca.AppEnvironmentProvider;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import mh.Mutex2;

/**
 * The app's one local chat engine. It holds the runtime of each backend (from the local engine
 * set, keyed by BackendKind), which of them is active, the loaded model's handle and the live
 * RuntimeStats every screen reads. Work on the runtimes goes through gate, so loads, unloads and
 * health checks do not overlap.
 */
public final class RuntimeManager implements CacheRepository {
    private static final int RECENT_ENTRY_LIMIT = 200;

    public final Context appContext;
    public final Map engines;
    public final String installationScopeId;
    /** Held while a load, unload or health check runs on the active runtime. */
    public final Mutex2 gate;
    /** The live stats of the active runtime. */
    public final gh.c1_2 state;
    /** Read-only views of state, under the names the screens and services read. */
    public final RuntimeStateView stateHolder;
    public final RuntimeStateView settings;
    public final RuntimeStateView runtimeState;
    /** Open chat sessions by backend. */
    public final HashMap sessions;
    /** Turns queued while the runtime was busy. */
    public final ArrayList pendingTurns;
    private final ArrayDeque recentEntries;
    private PrefixCacheStore prefixStateStore;

    public volatile BackendKind activeRuntime;
    public volatile LoadedModelSession engineHandle;
    public volatile boolean busy;
    public volatile boolean ready;
    public volatile boolean initialized;
    /** The execution profiles (committed and pending) of the loaded model: the engine's own, none at first. */
    public RuntimeService profileStore = new RuntimeService(null, this, null, null, null, null, null, null, null);
    /** The QAIRT dry-run witness of the current load, null unless one runs. */
    public QairtDryRunWitness verificationState;
    /**
     * Where calls into the runtimes run (ModelResolverKt's worker recovery and reloads): one lane
     * of the IO pool, so native calls never overlap.
     */
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher =
            kotlinx.coroutines.Dispatchers.getIO().limitedParallelism(1, "local-runtime");
    /** The loaded model must be loaded again before its next use (a recovery or reload left it so). */
    public volatile boolean reloadPending;
    /** The isolated worker lost the loaded model's session; the session record is kept for a reload. */
    public volatile boolean sessionLost;
    /** The search enrichment of the current lease (SearchEnrichment.kt's applySearchEnrichmentIfCurrent), under stateLock. */
    public Object searchEnrichment;
    /** Guards the stop state below (NativeSupport's begin/endStopGeneration, resetStopState). */
    public final Object stateLock = new Object();
    /** The generation that owns the native stop target now, or null. */
    public ActiveGeneration activeSession;
    /** The stop token whose native stop is still unwinding, or null. */
    public app.localapi.Dispatcher committedRuntime;
    /** The last stop token id issued: a generation counter, advanced under stateLock. */
    public long lastAccessTime;

    public RuntimeManager(Context appContext, Map engines, String installationScopeId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appContext, "appContext");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(engines, "engines");
        this.appContext = appContext;
        this.engines = engines;
        this.installationScopeId = installationScopeId;
        this.gate = new Mutex2();
        this.activeRuntime = BackendKind.LLAMA_CPP;
        this.state = (gh.c1_2) StateFlowKt.createStateFlow(notLoadedStats(BackendKind.LLAMA_CPP));
        RuntimeStateView view = new RuntimeStateView(this.state);
        this.stateHolder = view;
        this.settings = view;
        this.runtimeState = view;
        this.sessions = new HashMap();
        this.pendingTurns = new ArrayList();
        this.recentEntries = new ArrayDeque();
    }

    /** Stats of a runtime with nothing loaded: only the backend id is set. */
    private static RuntimeStats notLoadedStats(BackendKind backend) {
        return new RuntimeStats(false, null, backend.id, 0L, 0, 0, 0L, 0L, 0.0d, 0.0d, 0, 0L, 0.0d, 0.0d, 0L, 0L, 0L, 0L, false, 0L, 0, 0, 0, 0, 0, 0, 0, null, null, false, false, false, 0L, 0, false, false, null, null, null, false, null, false, null, false, 0, null, 0L, 0L, false, 0, null, null, false, false, -5, -1);
    }

    /** The runtime of backend; throws when the engine set has none for it. */
    public final ModelRuntime requireRuntime(BackendKind backend) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backend, "backend");
        Object runtime = this.engines.get(backend);
        if (runtime instanceof ModelRuntime) {
            return (ModelRuntime) runtime;
        }
        record("no runtime for backend " + backend.id);
        throw new IllegalStateException("No local runtime is available for backend " + backend.id + '.');
    }

    /**
     * The model directory restore ModelRestoreJob 0 runs (its result a JSON String; the job turns any
     * failure into "{}"). No file holds what the restore does or which directory it reads, so it
     * refuses, naming itself.
     */
    public final String restoreModelDirectory() {
        throw new IllegalStateException("RuntimeManager.restoreModelDirectory: the model directory restore is not in the tree");
    }

    public final BackendKind getBackend() {
        return this.activeRuntime;
    }

    /** The live stats flow (its value is the active runtime's RuntimeStats), typed for its Kotlin readers. */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.MutableStateFlow<RuntimeStats> getStats() {
        return (kotlinx.coroutines.flow.MutableStateFlow<RuntimeStats>) (kotlinx.coroutines.flow.MutableStateFlow) this.state;
    }

    /** Whether request asks the model to reason before it answers (any reasoning mode but OFF). */
    public static final boolean requestsReasoning(ChatRequest request) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        return request.params.reasoningMode != ReasoningMode.OFF;
    }

    /**
     * The active runtime's stats as JSON, as the runtime reports them; a backend with no runtime in this build
     * answers the unavailable stats a runtime without its native runner gives (AgentRuntimeSupport.unavailableStats).
     */
    public final String getRuntimeStats() {
        if (!(this.engines.get(this.activeRuntime) instanceof ModelRuntime)) {
            return app.agent6.AgentRuntimeSupport.unavailableStats(this.activeRuntime, null).toString();
        }
        return requireRuntime(this.activeRuntime).getRuntimeStatsJson();
    }

    public final String statsJson() {
        return getRuntimeStats();
    }

    /**
     * The profile the engine runs with now (AbstractFactory kind 8's engine snapshot,
     * ImageBundleSupport): the committed one.
     */
    public final ExecutionProfile currentProfile() {
        return getCommittedProfile();
    }

    /** The committed execution profile of the loaded model, or null when none is committed. */
    public final ExecutionProfile getCommittedProfile() {
        RuntimeService store = this.profileStore;
        if (store == null) {
            return null;
        }
        return (ExecutionProfile) store.committedProfile;
    }

    /**
     * Unloads whatever model the active runtime holds and publishes not-loaded stats for its
     * backend (ModelLoadTask before it loads another model; UnloadModelCoroutine; CloudSyncBlock's
     * variant 0). A runtime with nothing loaded is left alone.
     */
    public final void unloadCurrent() {
        BackendKind backend = this.activeRuntime;
        Object runtime = this.engines.get(backend);
        if (runtime instanceof ModelRuntime && ((ModelRuntime) runtime).isLoaded()) {
            ((ModelRuntime) runtime).unloadModel();
            record("unloaded the model of " + backend.id);
        }
        this.engineHandle = null;
        this.ready = false;
        this.state.setValue(notLoadedStats(backend));
    }

    /**
     * Makes sure the active backend's runtime is at hand and marks the manager initialized, so the
     * next load finds it ready (CloudSyncBlock's non-zero variants; UnloadModelCoroutine after an unload).
     */
    public final void warmUp() {
        BackendKind backend = this.activeRuntime;
        requireRuntime(backend);
        this.initialized = true;
        record("warmed up " + backend.id);
    }

    /**
     * Starts the engine for the generation hub (AppComponentFactory.startEngine, which hands any
     * failure back as a Result): the active backend's runtime must be at hand, then the manager is
     * initialized as by warmUp.
     */
    public final void start() {
        warmUp();
    }

    /** warmUp under the static form UnloadModelCoroutine calls. */
    public static final void warmUp(RuntimeManager manager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "manager");
        manager.warmUp();
    }

    /**
     * Whether prompt-prefix states are saved across requests: the "persistent_prefix_cache_enabled"
     * generation setting (on unless the user turned it off), as the app's initial state reads it.
     */
    public final boolean getPersistentPrefixEnabled() {
        return this.appContext.getSharedPreferences("mca_generation_params", Context.MODE_PRIVATE)
                .getBoolean("persistent_prefix_cache_enabled", true);
    }

    /** The saved prompt-prefix states (AppEnvironmentProvider's kind 1 places them); made on first use. */
    public final synchronized PrefixCacheStore prefixStateStore() {
        if (this.prefixStateStore == null) {
            this.prefixStateStore = (PrefixCacheStore) new AppEnvironmentProvider(this, 1).get();
        }
        return this.prefixStateStore;
    }

    /** Adds entry to the manager's recent log entries (the oldest go past the limit). */
    public final void record(String entry) {
        synchronized (this.recentEntries) {
            this.recentEntries.addLast(System.currentTimeMillis() + " " + entry);
            while (this.recentEntries.size() > RECENT_ENTRY_LIMIT) {
                this.recentEntries.removeFirst();
            }
        }
    }

    /** The manager's recent log entries, oldest first. */
    public static final List readRecentEntries(RuntimeManager manager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "manager");
        synchronized (manager.recentEntries) {
            return new ArrayList(manager.recentEntries);
        }
    }

    /**
     * Forgets the stop state of earlier generations (the owner of the stop target and a stop still
     * unwinding), as a load or unload does before it touches the runtime (ModelLoadTask,
     * DatabaseBlockLambda's unload); the token counter keeps counting.
     */
    public final void resetStopState() {
        synchronized (this.stateLock) {
            this.activeSession = null;
            this.committedRuntime = null;
        }
    }

    /**
     * Resets the loaded model's conversation context once the chat sessions changed under it
     * (RetainedOwnerSync; a failure is shown as "context reset failed, retried before the next
     * local generation" and leaves the reload pending). A runtime with nothing loaded has no
     * context to reset.
     */
    public final void restoreSession() {
        BackendKind backend = this.activeRuntime;
        Object runtime = this.engines.get(backend);
        if (runtime instanceof ModelRuntime && ((ModelRuntime) runtime).isLoaded()) {
            ((ModelRuntime) runtime).invalidateConversationContext();
            record("reset the conversation context of " + backend.id);
        }
    }

    /** The backends the engine set has a runtime for, in BackendKind order. */
    public static final List availableBackends(RuntimeManager manager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "manager");
        ArrayList result = new ArrayList();
        for (BackendKind kind : BackendKind.values()) {
            if (manager.engines.get(kind) != null) {
                result.add(kind);
            }
        }
        return result;
    }
}
