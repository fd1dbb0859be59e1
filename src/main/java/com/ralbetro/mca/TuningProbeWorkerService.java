package com.ralbetro.mca;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The isolated worker process that runs tuning probes. Its binder (TuningProbeWorkerStub) issues
 * process tokens and accepts one probe request at a time; the active request, the process
 * lifecycle, the scheduled process exit and the coroutine scope the probes run in live here,
 * guarded by lock. Each service instance takes a new epoch of the process, so a deferred exit
 * scheduled by an earlier instance is recognised as stale. Worked out from TuningProbeWorkerStub,
 * SupportUtils (tokens, exit scheduling, request finish), DeferredTask, TaggedRunnable,
 * WorkerDeathRecipient and QwenImage21WorkerService beside it.
 */
public final class TuningProbeWorkerService extends Service {
    /** Counts the service instances of this process. */
    public static final AtomicLong PROCESS_EPOCH = new AtomicLong();

    private final Object lock = new Object();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ProcessLifecycle processLifecycle = new ProcessLifecycle();
    private final long serviceEpoch = PROCESS_EPOCH.incrementAndGet();
    private volatile RequestState active;
    private Runnable scheduledProcessExit;

    /** The scope probe jobs run in; cancelled when the service is destroyed. */
    public final dh.a0_2 scope = dh.a0_2.view(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
            kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault())));

    @Override
    public IBinder onBind(Intent intent) {
        return new TuningProbeWorkerStub(this);
    }

    @Override
    public void onDestroy() {
        Runnable exit;
        synchronized (this.lock) {
            this.processLifecycle.destroyed = true;
            exit = this.scheduledProcessExit;
            this.scheduledProcessExit = null;
        }
        if (exit != null) {
            this.handler.removeCallbacks(exit);
        }
        kotlinx.coroutines.CoroutineScopeKt.cancel(this.scope, null);
        super.onDestroy();
    }

    public final Object getLock$app_release() {
        return this.lock;
    }

    public final Handler getHandler$app_release() {
        return this.handler;
    }

    public final ProcessLifecycle getProcessLifecycle$app_release() {
        return this.processLifecycle;
    }

    public final long getServiceEpoch$app_release() {
        return this.serviceEpoch;
    }

    /** The running probe request, or null; callers compare it with their own request handle. */
    @SuppressWarnings("unchecked")
    public final <T> T getActive$app_release() {
        return (T) this.active;
    }

    public final void setActive$app_release(RequestState request) {
        this.active = request;
    }

    public final Runnable getScheduledProcessExit$app_release() {
        return this.scheduledProcessExit;
    }

    public final void setScheduledProcessExit$app_release(Runnable exit) {
        this.scheduledProcessExit = exit;
    }

    // Re-entry point of TuningProbeWorkerContinuation's saved frame; no first call of it exists in
    // this code, so a frame can only reach it if it was never started, which is an error.
    public final Object execute(Object request, long deadline, sd.d_2 frame) {
        throw new IllegalStateException("execute was resumed without having been started");
    }

    /*
     * LambdaDispatcher2 kinds 0-2 turn a canary violation into text (built nowhere in the first
     * commit; reading: the one-line forms a probe report joins, from the violation's two fields).
     */

    /** Kind 0: "code: message". */
    public static String describeViolation(app.diagnostics.SpecializedCanaryViolation violation) {
        return violation.code + ": " + violation.message;
    }

    /** Kind 1: the code alone. */
    public static String reportViolation(app.diagnostics.SpecializedCanaryViolation violation) {
        return violation.code;
    }

    /** Kind 2: the message alone. */
    public static String recordViolation(app.diagnostics.SpecializedCanaryViolation violation) {
        return violation.message;
    }
}
