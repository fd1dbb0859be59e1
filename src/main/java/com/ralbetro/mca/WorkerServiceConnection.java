package com.ralbetro.mca;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CompletableDeferred;

/**
 * The connection WorkScheduler binds an isolated worker with: kind 0 the QAIRT dry-run worker
 * (RemoteBackendService), kind 1 the disposable tuning probe worker (IDryRunService). Once
 * connected it keeps the binder and the service in the caller's refs, links a ProcessExitHandler
 * to the binder so the pending result fails when the worker process dies, and completes the bind
 * with the service; a lost binding, a null binding or a disconnect fails what is still pending.
 * Worked out from WorkScheduler.runDryRun / runTuningProbe (which await the bind, then the result,
 * and unlink the recorded recipient when done) and from the two workers' stubs and proxies.
 */
public final class WorkerServiceConnection implements ServiceConnection {
    public final CompletableDeferred result;
    public final Ref.ObjectRef serviceRef;
    public final Ref.ObjectRef binderRef;
    public final Ref.ObjectRef recipientRef;
    public final CompletableDeferred bind;
    public final int kind;

    public WorkerServiceConnection(CompletableDeferred result, Ref.ObjectRef serviceRef, Ref.ObjectRef binderRef, Ref.ObjectRef recipientRef,
            CompletableDeferred bind, int kind) {
        this.result = result;
        this.serviceRef = serviceRef;
        this.binderRef = binderRef;
        this.recipientRef = recipientRef;
        this.bind = bind;
        this.kind = kind;
    }

    /** The worker's interface over binder: the in-process stub itself, else a proxy over the binder. */
    private IInterface serviceOf(IBinder binder) {
        if (this.kind == 0) {
            IInterface local = binder.queryLocalInterface("com.ralbetro.mca.IQairtDryRunWorker");
            if (local instanceof RemoteBackendService) {
                return local;
            }
            QairtDryRunWorkerProxy proxy = new QairtDryRunWorkerProxy();
            proxy.binder = binder;
            return proxy;
        }
        IInterface local = binder.queryLocalInterface("com.ralbetro.mca.ITuningProbeWorker");
        if (local instanceof IDryRunService) {
            return local;
        }
        TuningProbeWorkerProxy proxy = new TuningProbeWorkerProxy();
        proxy.remote = binder;
        return proxy;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder == null) {
            onNullBinding(name);
            return;
        }
        IInterface service = serviceOf(binder);
        this.binderRef.element = binder;
        ProcessExitHandler recipient = new ProcessExitHandler(this.result, this.kind);
        try {
            binder.linkToDeath(recipient, 0);
        } catch (RemoteException e) {
            // The worker died before it could be watched: the bind fails with that.
            this.bind.completeExceptionally(e);
            return;
        }
        this.recipientRef.element = recipient;
        this.serviceRef.element = service;
        this.bind.complete(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The process went away: a bind still waiting fails, and the pending result fails as the
        // death recipient would fail it.
        this.bind.completeExceptionally(new IllegalStateException("The isolated worker disconnected before it was bound."));
        new ProcessExitHandler(this.result, this.kind).binderDied();
    }

    @Override
    public void onBindingDied(ComponentName name) {
        this.bind.completeExceptionally(new IllegalStateException("The isolated worker binding died."));
        new ProcessExitHandler(this.result, this.kind).binderDied();
    }

    @Override
    public void onNullBinding(ComponentName name) {
        this.bind.completeExceptionally(new IllegalStateException("The isolated worker returned no binder."));
    }
}
