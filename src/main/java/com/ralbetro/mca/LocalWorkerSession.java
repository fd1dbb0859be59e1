package com.ralbetro.mca;

import ee.Intrinsics;

/**
 * Per-request worker state. Progress fields are volatile so that writes from one thread are
 * visible to readers on others without locking.
 */
public final class LocalWorkerSession {
    public final String requestId;
    public final EngineType runtime;
    public final Integer workerPid;
    public final Boolean flag;
    public final String operation;
    public final de.k_2 onProgress;
    public final dh.s_2 outputReady;
    public final dh.s_2 workerReady;
    public final RequestLifecycle graph;
    public volatile Object outputs;
    public volatile String phase;
    public volatile java.util.List pendingOutputs;
    public volatile ImageModelBinding workerState;
    public volatile dh.x1_2 workerResult;
    public volatile long createdAtMillis;
    public volatile long updatedAtMillis;
    public volatile boolean started;
    /** Set once a cancel or finish was asked for; cleanup then waits for workerReady. */
    public volatile boolean cancelRequested;
    /** The result under the name LocalImageWorkerCallbackStub completes it by: the same deferred as outputReady. */
    public final dh.s_2 completion;
    /** The progress callback as LocalImageWorkerCallbackStub reports to it: each report goes to onProgress. */
    public final LocalImageProgressListener progressListener;

    public LocalWorkerSession(String str, EngineType runtime, Integer num, Boolean flag, String str2, de.k_2 onProgress) {
        Intrinsics.i("requestId", str);
        Intrinsics.i("runtime", runtime);
        Intrinsics.i("onProgress", onProgress);
        this.requestId = str;
        this.runtime = runtime;
        this.workerPid = num;
        this.flag = flag;
        this.operation = str2;
        this.onProgress = onProgress;
        this.outputReady = new dh.s_2();
        this.workerReady = new dh.s_2();
        this.graph = new RequestLifecycle();
        this.completion = this.outputReady;
        this.progressListener = progress -> onProgress.invoke(progress);
        // outputs and pendingOutputs start as od.w_2.a rather than null, so getOutputs has a value
        // to return before any output is assigned.
        this.outputs = od.w_2.a;
        this.phase = "worker_starting";
        this.pendingOutputs = od.w_2.a;
    }

    /**
     * outputs is typed Object. This cast assumes only lists are ever stored and throws
     * ClassCastException otherwise.
     */
    public final java.util.List getOutputs() {
        return (java.util.List) this.outputs;
    }
}
