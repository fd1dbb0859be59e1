/*
 * Binds to the Qwen isolated worker service and completes a pending continuation with the worker
 * interface. When the service connects, the code obtains a local or proxied IAssetService and
 * links a death handler. Then, under manager.lock, it installs the worker and binder only if this
 * connection is still manager.activeConnection. A binding that dies, a null binding and a
 * disconnection each go to ChatWorkerClient.failConnection with a message. nextConnectionRef.a
 * must be set before any callback runs, or the callback takes the ee.l_2.o branch and ends in
 * throw null.
 */
package com.ralbetro.mca;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class IsolatedServiceConnection implements ServiceConnection {
    public final dh.s_2 continuation;
    public final ChatWorkerClient manager;
    /**
     * This holds the ServiceConnection registered for this bind, read through field a. The
     * callbacks compare it with the manager's active connection to tell whether this bind is
     * stale.
     */
    public final ee.x_2 nextConnectionRef;


    public IsolatedServiceConnection(dh.s_2 continuation, ChatWorkerClient manager, ee.x_2 nextConnectionRef) {
        this.continuation = continuation;
        this.manager = manager;
        this.nextConnectionRef = nextConnectionRef;
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        ee.l_2.i("name", componentName);
        ServiceConnection serviceConnection = (ServiceConnection)this.nextConnectionRef.a;
        if (serviceConnection != null) {
            ChatWorkerClient.failConnection(this.manager, serviceConnection, "Qwen isolated service binding died.");
        } else {
            ee.l_2.o("nextConnection");
            throw null;
        }
    }

    @Override
    public final void onNullBinding(ComponentName componentName) {
        ee.l_2.i("name", componentName);
        // The continuation is failed before the manager's connection, so the waiting caller
        // receives the null-binding error directly.
        ExecutionStateException localRuntimeException = new ExecutionStateException("Qwen isolated service returned a null binding.", null);
        this.continuation.j0(localRuntimeException);
        ServiceConnection serviceConnection = (ServiceConnection)this.nextConnectionRef.a;
        if (serviceConnection != null) {
            ChatWorkerClient.failConnection(this.manager, serviceConnection, "Qwen isolated service returned a null binding.");
        } else {
            ee.l_2.o("nextConnection");
            throw null;
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        IAssetService worker;
        ee.l_2.i("name", componentName);
        ee.l_2.i("service", iBinder);
        int i = QwenImage21WorkerStub.FIRST_CALL_TRANSACTION;
        // A binder in the same process returns its own interface here. Any other binder is wrapped
        // in a QwenImage21WorkerProxy that forwards calls to the remote binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.ralbetro.mca.IQwenImage21Worker");
        if (queryLocalInterface != null && (queryLocalInterface instanceof IAssetService)) {
            worker = (IAssetService)queryLocalInterface;
        } else {
            QwenImage21WorkerProxy qwenImage21WorkerProxy = new QwenImage21WorkerProxy();
            worker = qwenImage21WorkerProxy;
            qwenImage21WorkerProxy.remote = iBinder;
        }
        BinderDeathHandler deathRecipient = new BinderDeathHandler(2, this.manager, this.nextConnectionRef);
        try {
            // Linking happens before the lock is taken. If linkToDeath throws because the process
            // already died, the continuation fails and the manager's worker and binder are left
            // unchanged.
            iBinder.linkToDeath(deathRecipient, 0);
        } catch (RemoteException exception) {
            ExecutionStateException failure = new ExecutionStateException("Qwen isolated process died while connecting.", exception);
            this.continuation.j0(failure);
            return;
        }
        // The check and the assignment of worker and binder happen under one lock, so a connection
        // that has been replaced cannot overwrite the state of the newer one.
        synchronized (this.manager.lock) {
            ServiceConnection it = this.manager.activeConnection;
            ServiceConnection serviceConnection = (ServiceConnection)this.nextConnectionRef.a;
            if (serviceConnection != null) {
                // A newer connection replaced this one; drop the death link and stop.
                if (it != serviceConnection) {
                    try {
                        iBinder.unlinkToDeath(deathRecipient, 0);
                    } catch (Throwable throwable) {
                        a.a_2.s(throwable);
                    }
                    return;
                }
                this.manager.worker = worker;
                this.manager.binder = iBinder;
            } else {
                ee.l_2.o("nextConnection");
                throw null;
            }
        }
        // The continuation resumes outside the lock. In the stale-connection branch it is not
        // resumed here at all.
        this.continuation.U(worker);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ee.l_2.i("name", componentName);
        ServiceConnection serviceConnection = (ServiceConnection)this.nextConnectionRef.a;
        if (serviceConnection != null) {
            ChatWorkerClient.failConnection(this.manager, serviceConnection, "Qwen isolated service disconnected.");
        } else {
            ee.l_2.o("nextConnection");
            throw null;
        }
    }
}
