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

    // Re-entry points of saved frames (DryRunContinuation, DryRunWorkerContinuation); no first call
    // of these exists in this code, so a frame can only reach them if it was never started.
    public final Object generateFixedAnswer(Object a, Object b, boolean c, int d, sd.d_2 frame) {
        throw new IllegalStateException("generateFixedAnswer was resumed without having been started");
    }

    public final Object execute(Object a, long b, sd.d_2 frame) {
        throw new IllegalStateException("execute was resumed without having been started");
    }
}
