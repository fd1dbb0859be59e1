/*
 * Mutable state of one accepted request: the probe request, its callback (the only argument passed
 * to ee.l_2.i), the process token, and fields filled in later. cancelled and tag are volatile, so
 * a write on one thread is visible to readers on others. worker and pending are plain fields.
 */
package com.ralbetro.mca;

public final class RequestState {
    public final ProbeRequest context;
    public final TuningProbeCallback callback;
    /** The process token the request was accepted under (SupportUtils.acquireProcessToken). */
    public final ProcessToken options;
    public volatile boolean cancelled;
    /**
     * Starts as "request" until something replaces it.
     */
    public volatile String tag = "request";
    public WorkerDeathRecipient worker;
    public dh.x1_2 pending;

    public RequestState(ProbeRequest probeRequest, TuningProbeCallback localChatCallback, ProcessToken frameValidator) {
        ee.l_2.i("callback", localChatCallback);
        this.context = probeRequest;
        this.callback = localChatCallback;
        this.options = frameValidator;
    }

    public final boolean isCancelled() {
        return this.cancelled;
    }

    public final ProbeRequest getContext() {
        return this.context;
    }
}
