package com.ralbetro.mca;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Mutable bookkeeping of the generation in progress, shared by the chat, image and local API
 * paths: the jobs and handles that run, the ids admitted or pending, progress and results by
 * request, and the counters callers compare to notice a change. Fields marked by callers as
 * guarded are read and written under lock.
 *
 * It is the app's one Admission (the first-commit class of the same bookkeeping that
 * RuntimeDependencies, RuntimeGateway, ChatModelServices and AgentRuntimeHolder take, and that
 * nothing else builds): the fields both name with the same type live in Admission (lock, the
 * admitted image ids pendingIds, progressByRequest, resultsByKey, the token / step / cancel
 * counters, the handles, request id and result paths, optionsState, cancelled). The four whose
 * callers here use other types (callback, resolver, sampler, runtimeConfig) stay below.
 */
public final class GenerationSession extends Admission {
    /** Ids restored from settings at start; callers add and remove under lock. */
    public final Set trackedIds;
    /**
     * Assistant image tool turns waiting for their image, by image request id: Admission's
     * progressByRequest, the map the first commit keeps them in (AssistantImageToolController reads
     * and removes them there, ImageBundleSupport puts them there), under the name ChatFunctionAdapter
     * and ChatActionHandler read it by.
     */
    public final ConcurrentHashMap pendingTurns = progressByRequest;
    /** pendingTurns under the container's name for them (TwoArgFunctionReference case 1 registers a turn here). */
    public final ConcurrentHashMap pendingAssistantImageToolTurns = pendingTurns;

    public final AtomicLong contentImportSelectionRevision = new AtomicLong();
    public final AtomicLong directParameterStageGeneration = new AtomicLong();
    public final mh.Mutex2 directParameterStageMutex = new mh.Mutex2();

    /*
     * The engine reload state the view model keeps here (MainViewModel: syncSessions, reloadEngine,
     * awaitEngineReady, onCleared). reloadPending says the engine must be prepared again before the
     * next generation; every sync or reload bumps reloadEpoch, so a preparation that finishes after
     * a newer request leaves the flag alone. syncJob is the last session sync, reloadJob the last
     * reload (the sync job when a sync asked for it), watchdogJob the engine watchdog.
     */
    public volatile boolean reloadPending;
    public final AtomicLong reloadEpoch = new AtomicLong();
    public volatile kotlinx.coroutines.Job syncJob;
    public volatile kotlinx.coroutines.Job reloadJob;
    public volatile kotlinx.coroutines.Job watchdogJob;

    public volatile dh.e1_2 inferenceJob;
    public volatile dh.p1_2 job;
    public volatile dh.p1_2 runningJob;
    public volatile dh.p1_2 pendingJob;
    public volatile dh.p1_2 latestTask;
    public volatile dh.p1_2 callback;

    public volatile String activeJobId;
    public volatile ImageBackend backend;
    public volatile String key;
    public volatile String requestFingerprint;
    public volatile String modelId;

    public volatile app.inference.ModelRuntimeIdentity resolver;
    public volatile app.models.ModelConfig sampler;
    public volatile Object runtimeConfig;
    public volatile PendingChatImageAction pendingAction;

    public GenerationSession(Set trackedIds) {
        super(new LinkedHashSet(checked(trackedIds)));
        // The same set Admission keeps (its getListeners()).
        this.trackedIds = getListeners();
    }

    private static Set checked(Set trackedIds) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackedIds, "trackedIds");
        return trackedIds;
    }
}
