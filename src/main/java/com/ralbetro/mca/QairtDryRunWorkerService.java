package com.ralbetro.mca;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import java.util.concurrent.CancellationException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The isolated worker process of the QAIRT dry run (a safety start of a QAIRT model in a process
 * of its own). Its binder (QairtDryRunWorkerStub) admits one run at a time into active, guarded by
 * lock; runs are launched in scope; errors go back to the client's callback as JSON. Worked out
 * from QairtDryRunWorkerStub, TaggedRunnable (the watchdog), WorkerDeathRecipient (a dead client)
 * and RequestCallbackHolder.
 */
public final class QairtDryRunWorkerService extends Service {
    public final Object lock = new Object();
    public RequestCallbackHolder active;

    /** The scope dry runs are launched in; cancelled when the service is destroyed. */
    public final dh.a0_2 scope = dh.a0_2.view(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
            kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault())));

    @Override
    public IBinder onBind(Intent intent) {
        return new QairtDryRunWorkerStub(this);
    }

    @Override
    public void onDestroy() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(this.scope, null);
        super.onDestroy();
    }

    /** Tells the client that its run failed: {requestId, code, message} to notifyError. A dead client is ignored. */
    public final void sendError(RemoteStatusListener callback, String requestId, String code, String message) {
        ee.l_2.i("callback", callback);
        try {
            JSONObject payload = new JSONObject().put("requestId", requestId == null ? "" : requestId).put("code", code).put("message", message);
            callback.notifyError(payload.toString());
        } catch (JSONException | android.os.RemoteException | RuntimeException unreachable) {
            a.a_2.s(unreachable);
        }
    }

    /**
     * Ends a run: it leaves the active slot (only while it still holds it) and its client's binder
     * is no longer watched.
     */
    public final void finish(RequestCallbackHolder holder) {
        ee.l_2.i("holder", holder);
        synchronized (this.lock) {
            if (this.active == holder) {
                this.active = null;
            }
        }
        WorkerDeathRecipient deathRecipient = holder.session;
        holder.session = null;
        if (deathRecipient != null) {
            try {
                holder.callback.asBinder().unlinkToDeath(deathRecipient, 0);
            } catch (RuntimeException alreadyGone) {
                a.a_2.s(alreadyGone);
            }
        }
    }

    /** The client of the active run died: the run is cancelled and its slot freed. */
    public final void cancelForDeadClient(RequestCallbackHolder holder) {
        ee.l_2.i("holder", holder);
        boolean current;
        synchronized (this.lock) {
            current = this.active == holder;
        }
        if (!current) {
            return;
        }
        holder.cancelled = true;
        dh.e1_2 sink = holder.sink;
        if (sink != null) {
            sink.a(new CancellationException("QAIRT dry-run client died."));
        }
        finish(holder);
    }

    /**
     * The fixed answer of a dry run: the loaded runtime's completion of a one-line prompt, read chunk by chunk
     * (its text; the frame DryRunContinuation keeps the builder; this body never suspends).
     */
    public final Object generateFixedAnswer(Object runtime, Object paramsJson, boolean reasoning, int maxChunks, sd.d_2 frame) {
        if (frame instanceof DryRunContinuation && (((DryRunContinuation) frame).stateBits & Integer.MIN_VALUE) != 0) {
            return ((DryRunContinuation) frame).result;
        }
        app.inference.LiteRtSession session = (app.inference.LiteRtSession) runtime;
        int begun = session.applyParams("[{\"role\":\"user\",\"content\":\"OK\"}]", (String) paramsJson);
        if (begun != 0) {
            Throwable failure = session.takeFailure();
            throw new IllegalStateException(failure != null ? failure.getMessage() : "QAIRT generation failed to start: " + begun);
        }
        StringBuilder builder = new StringBuilder();
        for (String chunk = session.generateNextChunk(); chunk != null && (maxChunks <= 0 || builder.length() < maxChunks); chunk = session.generateNextChunk()) {
            builder.append(chunk);
        }
        return builder.toString();
    }

    /**
     * One dry run (TaskCoroutine kind 23): the request's QAIRT model loaded on the QAIRT NPU runtime
     * (AgentRuntimeSupport.createRuntimeBackend) with its context and threads, a fixed answer generated, and
     * the outcome as the client's notifyStatus reads it (LocalImageSupport.parseVisionPromptRecord); a load or
     * generation failure is thrown with the runtime's reason. The runtime is unloaded either way. This body never
     * suspends, so its frame (DryRunWorkerContinuation) only hands back its value.
     */
    public final Object execute(Object request, long startTime, sd.d_2 frame) {
        if (frame instanceof DryRunWorkerContinuation && (((DryRunWorkerContinuation) frame).labelState & Integer.MIN_VALUE) != 0) {
            return ((DryRunWorkerContinuation) frame).pendingValue;
        }
        DryRunRequest dryRun = (DryRunRequest) request;
        long started = System.currentTimeMillis();
        app.inference.LiteRtSession runtime = app.agent6.AgentRuntimeSupport.createRuntimeBackend(app.inference.BackendKind.JALVIMEX_QAIRT, this);
        try {
            String params = new JSONObject().put("nCtx", dryRun.nCtx).put("nThreads", dryRun.nThreads).toString();
            int loaded = runtime.runPrompt(dryRun.modelId, params);
            if (loaded != 0) {
                Throwable failure = runtime.takeFailure();
                throw new IllegalStateException(failure != null ? failure.getMessage() : "QAIRT model load failed: " + loaded);
            }
            String answer = (String) generateFixedAnswer(runtime, params, false, 0, null);
            return new JSONObject().put("requestId", dryRun.requestId).put("bundleSha256", "")
                    .put("npuEvidence", String.valueOf(runtime.getRuntimeStatsJson())).put("visibleChars", answer.trim().length())
                    .put("elapsedMs", System.currentTimeMillis() - started).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        } finally {
            runtime.unloadModel();
        }
    }
}
