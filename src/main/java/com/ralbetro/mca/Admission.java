/*
 * Holds the mutable per-request state for one admission: task handles, configuration objects,
 * cross-thread result fields, and a set of counters and maps. Only the listener set comes from the
 * caller; the constructor builds every other final collection and counter, and each starts empty
 * or at zero. The getters return the fields themselves, so callers share and can mutate the same
 * counters, maps and sets that this object holds. The volatile fields carry values written on one
 * thread and read on another without any locking.
 */
package com.ralbetro.mca;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import app.ui.compose.ActiveCall;

public class Admission extends ImageFavoriteState {
    public gb.a_2 modelConfig;
    public dh.e1_2 worker;
    public dh.x1_2 secondaryTask;
    public dh.e1_2 stageHandle;
    public dh.x1_2 cleanupTask;
    public boolean cancelled;
    public PendingChatImageAction runtimeConfig;
    public dh.x1_2 tertiaryTask;
    public za.l5_2 resolver;
    /** The benchmark hold (benchmark.BenchmarkLease, a Kotlin class) of the model dispatched to now; ImageBundleSupport.dispatchImageRequest sets it. */
    public volatile Object benchmarkLease;
    /**
     * Volatile, like the other result strings here, so a value written by one thread is visible to
     * readers on other threads without synchronizing.
     */
    public volatile String conditioningSha256;
    public String requestId;
    public volatile app.ui.compose.Awaitable activeHandle;
    public volatile dh.g0_2 deferredResult;
    public dh.x1_2 primaryTask;
    public dh.x1_2 pendingTask;
    public LoadedVisionProjectorStamp logger;
    public volatile String metadataPath;
    public volatile ImageBackend state;
    public volatile String nativeResultJson;
    public volatile ActiveCall callback;
    public PendingImageTranslation optionsState;
    public eb.g0_2 sampler;
    public final mh.c_2 tokenCounter;
    /**
     * The caller's set is stored by reference, so changes the caller makes to it later also appear
     * through getListeners.
     */
    public final Set listeners;
    public final ConcurrentHashMap progressByRequest;
    public final AtomicLong requestSequence;
    /**
     * Unlike the two maps, this is a plain LinkedHashSet that keeps insertion order and does no
     * locking of its own.
     */
    public final LinkedHashSet pendingIds;
    public final AtomicLong stepSequence;
    public final AtomicLong bytesWritten;
    public final Object lock;
    public final mh.c_2 stepCounter;
    public final AtomicLong sequence;
    public final ConcurrentHashMap resultsByKey;
    public final AtomicLong tokenSequence;
    public volatile String artifactPath;

    /**
     * All five AtomicLong counters start at 0, and both maps and pendingIds start empty, so a
     * fresh instance has no recorded progress, results or ids.
     */
    public Admission(Set set) {
        this.listeners = set;
        this.tokenCounter = new mh.c_2();
        this.requestSequence = new AtomicLong(0L);
        this.progressByRequest = new ConcurrentHashMap();
        this.lock = new Object();
        this.pendingIds = new LinkedHashSet();
        this.stepCounter = new mh.c_2();
        this.sequence = new AtomicLong(0L);
        this.resultsByKey = new ConcurrentHashMap();
        this.stepSequence = new AtomicLong(0L);
        this.bytesWritten = new AtomicLong(0L);
        this.tokenSequence = new AtomicLong(0L);
    }

    public gb.a_2 getModelConfig() {
        return this.modelConfig;
    }

    public eb.g0_2 getSampler() {
        return this.sampler;
    }

    /**
     * Returns the live counter rather than its value, so an incrementAndGet through the result
     * advances this object's own sequence.
     */
    public AtomicLong getStepSequence() {
        return this.stepSequence;
    }

    /**
     * The map is returned directly, so entries that callers put into it are this object's progress
     * state.
     */
    public ConcurrentHashMap getProgressByRequest() {
        return this.progressByRequest;
    }

    public Set getListeners() {
        return this.listeners;
    }

    public void setSampler(eb.g0_2 sampler) {
        this.sampler = sampler;
    }

    public void setResolver(za.l5_2 resolver) {
        this.resolver = resolver;
    }

    public void setLogger(LoadedVisionProjectorStamp loadedVisionProjectorStamp) {
        this.logger = loadedVisionProjectorStamp;
    }
}
