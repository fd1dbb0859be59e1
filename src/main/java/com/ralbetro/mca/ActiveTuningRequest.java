package com.ralbetro.mca;

/**
 * The tuning probe request a worker process is running: the request, the client's callback, the
 * process token it runs under, the death link to the client, its job, and the cancel flag and
 * stage that the probe thread and binder threads share. Worked out from SupportUtils
 * (unlinkDeathRecipient, onClientDisconnected, reportProgress, finishActiveRequest).
 */
public final class ActiveTuningRequest {
    public final ProbeRequest request;
    public final TuningProbeCallback callback;
    public final ProcessToken processToken;
    public ClientDeathRecipient deathRecipient;
    public dh.p1_2 job;
    public volatile boolean cancelled;
    public volatile String stage = "request";

    public ActiveTuningRequest(ProbeRequest request, TuningProbeCallback callback, ProcessToken processToken) {
        ee.l_2.i("request", request);
        ee.l_2.i("callback", callback);
        ee.l_2.i("processToken", processToken);
        this.request = request;
        this.callback = callback;
        this.processToken = processToken;
    }

    @Override
    public String toString() {
        return "ActiveTuningRequest(requestId=" + this.request.requestId + ", processToken=" + this.processToken + ", stage=" + this.stage + ", cancelled=" + this.cancelled + ")";
    }
}
