package com.ralbetro.mca;

/**
 * One request to the QAIRT isolated dry-run worker, as WorkScheduler.runDryRun sends it as JSON
 * (version 1): the request id, the model to load and the context length and thread count to try.
 * The worker's stub parses it, keeps it with the caller's listener (RequestCallbackHolder) and
 * answers under its requestId (the watchdog in TaggedRunnable too).
 */
public final class DryRunRequest {
    public final String requestId;
    public final String modelId;
    public final int nCtx;
    public final int nThreads;

    public DryRunRequest(String requestId, String modelId, int nCtx, int nThreads) {
        ee.l_2.i("requestId", requestId);
        ee.l_2.i("modelId", modelId);
        this.requestId = requestId;
        this.modelId = modelId;
        this.nCtx = nCtx;
        this.nThreads = nThreads;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DryRunRequest)) {
            return false;
        }
        DryRunRequest other = (DryRunRequest) obj;
        return this.requestId.equals(other.requestId) && this.modelId.equals(other.modelId) && this.nCtx == other.nCtx
                && this.nThreads == other.nThreads;
    }

    @Override
    public final int hashCode() {
        int h = this.requestId.hashCode();
        h = h * 31 + this.modelId.hashCode();
        h = h * 31 + Integer.hashCode(this.nCtx);
        return h * 31 + Integer.hashCode(this.nThreads);
    }

    @Override
    public final String toString() {
        return "DryRunRequest(requestId=" + this.requestId + ", modelId=" + this.modelId + ", nCtx=" + this.nCtx + ", nThreads=" + this.nThreads + ")";
    }
}
