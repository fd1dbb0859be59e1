package com.ralbetro.mca;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicLong;
import org.json.JSONException;
import org.json.JSONObject;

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

    /**
     * One isolated probe (ProbeSuspendBlock runs it for the accepted request): the request's model loaded on
     * the llama.cpp runtime (the report's load fields, nBatch to flashAttn, are llama.cpp's), the fixed
     * canary prompt (ExpectedOutputChecker's five lines) answered once, and the canary report of that run
     * (CanaryReportSupport) as the result; progress names the stage. A load or generation failure is thrown
     * with the runtime's reason. The runtime is unloaded either way. This body never suspends, so its frame
     * (TuningProbeWorkerContinuation) only hands back its value.
     */
    public final Object execute(Object request, long deadline, sd.d_2 frame) {
        if (frame instanceof TuningProbeWorkerContinuation && (((TuningProbeWorkerContinuation) frame).label & Integer.MIN_VALUE) != 0) {
            return ((TuningProbeWorkerContinuation) frame).result;
        }
        ProbeRequest probe = (ProbeRequest) request;
        long started = android.os.SystemClock.elapsedRealtime();
        progress(probe, started, "load", probe.modelId);
        ProbeMemoryPoint before = memoryPoint();
        app.inference.LiteRtSession runtime = app.agent6.AgentRuntimeSupport.createRuntimeBackend(app.inference.BackendKind.LLAMA_CPP, this);
        try {
            runtime.setConfig(getApplicationInfo().nativeLibraryDir);
            int loaded = runtime.runPrompt(probe.modelId, "{}");
            if (loaded != 0) {
                Throwable failure = runtime.takeFailure();
                throw new IllegalStateException(failure != null ? failure.getMessage() : "Tuning probe model load failed: " + loaded);
            }
            progress(probe, started, "generate", probe.probeKind.name());
            long sequenceBefore = new JSONObject(runtime.getRuntimeStatsJson()).optLong("generationSequence");
            String prompt = new org.json.JSONArray().put(new JSONObject().put("role", "user").put("content",
                    "\u8bf7\u4e25\u683c\u8f93\u51fa\u4ee5\u4e0b\u4e94\u884c\uff0c\u4e0d\u8981\u6dfb\u52a0\u3001\u5220\u9664\u6216\u89e3\u91ca\u4efb\u4f55\u5185\u5bb9\uff1a\n"
                            + app.diagnostics.ExpectedOutputChecker.expectedLinesText)).toString();
            String error = null;
            StringBuilder output = new StringBuilder();
            int begun = runtime.applyParams(prompt, "{}");
            if (begun != 0) {
                Throwable failure = runtime.takeFailure();
                error = failure != null ? failure.getMessage() : "Tuning probe generation failed to start: " + begun;
            } else {
                for (String chunk = runtime.generateNextChunk(); chunk != null; chunk = runtime.generateNextChunk()) {
                    output.append(chunk);
                }
            }
            String statsJson = runtime.getRuntimeStatsJson();
            JSONObject status = new JSONObject(statsJson);
            app.inference.RuntimeStats stats = app.inference.LocalChatStreamKt.withRuntimeStatus(new app.inference.RuntimeStats(false, null,
                    app.inference.BackendKind.LLAMA_CPP.id, 0L, 0, 0, 0L, 0L, 0.0d, 0.0d, 0, 0L, 0.0d, 0.0d, 0L, 0L, 0L, 0L, false, 0L, 0, 0, 0, 0, 0, 0, 0,
                    null, null, false, false, false, 0L, 0, false, false, null, null, null, false, null, false, null, false, 0, null, 0L, 0L, false, 0,
                    null, null, false, false, -5, -1), status);
            ProbeMemoryPoint after = memoryPoint();
            java.util.List<FixedCanaryRun> runs = java.util.Collections.singletonList(new FixedCanaryRun(probe.probeKind.name(), probe.requestId,
                    sequenceBefore, status.optLong("generationSequence"), output.toString(), sha256(prompt), error, stats, statsJson, before, after));
            SignatureEvidence signatures = new SignatureEvidence(probe.resolvedLoadSignature, probe.resolvedLoadSignature, probe.resolvedLoadSignature,
                    probe.committedExecutionSignature, "", probe.committedExecutionSignature, true);
            // The runtime's stats carry no artifact fingerprint, so the report leaves it out.
            return new TuningProbeResult(CanaryReportSupport.toReportJson(this, probe, "",
                    java.util.Collections.singletonList(probe.probeKind.name()), java.util.Collections.emptySet(), signatures, runs, before, after,
                    CanaryReportSupport.checkRunIndependence(this, runs)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        } finally {
            runtime.unloadModel();
        }
    }

    /** Tells the active request's client the probe's stage (TuningProbeBundles' progress form). */
    private void progress(ProbeRequest probe, long started, String stage, String detail) {
        RequestState job = this.active;
        if (job != null && job.context == probe) {
            job.tag = stage;
            try {
                job.callback.onProgress(TuningProbeBundles.progressBundle(Math.max(0L, android.os.SystemClock.elapsedRealtime() - started), probe.requestId, stage, detail));
            } catch (android.os.RemoteException e) {
                a.a_2.s(e);
            }
        }
    }

    private ProbeMemoryPoint memoryPoint() {
        android.app.ActivityManager.MemoryInfo memory = new android.app.ActivityManager.MemoryInfo();
        ((android.app.ActivityManager) getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(memory);
        android.os.Debug.MemoryInfo process = new android.os.Debug.MemoryInfo();
        android.os.Debug.getMemoryInfo(process);
        int rssKb = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S ? process.getTotalRss() : process.getTotalPss();
        return new ProbeMemoryPoint(memory.availMem, process.getTotalPss() * 1024L, rssKb * 1024L, memory.lowMemory);
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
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
