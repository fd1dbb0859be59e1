package com.ralbetro.mca;

import java.util.Objects;

/**
 * The watchdog budget of one local image worker request (ImageBundleSupport.scheduleWorkerTimeout):
 * how long the worker may run, the failure code reported when it overruns (qnn_sdxl_worker_timeout,
 * mnn_opencl_worker_timeout) and a note on why the budget applies (e.g. "MNN automatic backend";
 * empty when there is none).
 */
public final class WorkerTimeout {
    public final long timeoutMillis;
    public final String failureCode;
    public final String reason;

    public WorkerTimeout(long timeoutMillis, String failureCode, String reason) {
        ee.l_2.i("failureCode", failureCode);
        ee.l_2.i("reason", reason);
        this.timeoutMillis = timeoutMillis;
        this.failureCode = failureCode;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WorkerTimeout)) return false;
        WorkerTimeout that = (WorkerTimeout) other;
        return this.timeoutMillis == that.timeoutMillis && this.failureCode.equals(that.failureCode) && this.reason.equals(that.reason);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.timeoutMillis, this.failureCode, this.reason);
    }

    @Override
    public String toString() {
        return "WorkerTimeout(timeoutMillis=" + this.timeoutMillis + ", failureCode=" + this.failureCode + ", reason=" + this.reason + ")";
    }
}
