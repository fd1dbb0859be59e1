/*
 * Receives the Android service-binding callbacks for one ChatWorkerClient connection attempt,
 * tracked by a ServiceBinderHolder. Binding death, a null binder and disconnection each build a
 * WorkerFailure with a reason text and hand it to ChatWorkerClient.completeConnectionAttempt.
 * onServiceConnected first links a BinderDeathHandler. Then, under the client's lock, it accepts
 * the binder only if this attempt is still the client's current one, its connection matches
 * serviceConnectionRef and the session is open. An accepted binder is stored in the holder, the
 * bridge call and ioPool, and readyLatch is released; a rejected one is unlinked and reported as
 * stale.
 */
package com.ralbetro.mca;

import a.ResultUtils;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import workflow.BridgeCall;
import ee.Intrinsics;
import ee.ObjectRef;

public final class ServiceConnectionHandler
implements ServiceConnection {
    public final ChatWorkerClient chatSession;
    public final ServiceBinderHolder connectionState;
    /**
     * Holds the ServiceConnection registered for this attempt; onServiceConnected compares it with
     * the client's current connection under the lock.
     */
    public final ObjectRef serviceConnectionRef;

    public ServiceConnectionHandler(ChatWorkerClient client, ServiceBinderHolder serviceBinderHolder, ObjectRef objectRef) {
        this.chatSession = client;
        this.connectionState = serviceBinderHolder;
        this.serviceConnectionRef = objectRef;
    }

    @Override
    public void onBindingDied(ComponentName componentName) {
        Intrinsics.i("name", componentName);
        ChatWorkerClient client = this.chatSession;
        WorkerFailure failure = ImageGenerationSupportKt.buildWorkerFailure(client, "binding died.", null);
        ChatWorkerClient.completeConnectionAttempt(client, this.connectionState, failure, null);
    }

    @Override
    public void onNullBinding(ComponentName componentName) {
        Intrinsics.i("name", componentName);
        ChatWorkerClient client = this.chatSession;
        WorkerFailure failure = ImageGenerationSupportKt.buildWorkerFailure(client, "returned a null Binder.", null);
        ChatWorkerClient.completeConnectionAttempt(client, this.connectionState, failure, null);
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Intrinsics.i("name", componentName);
        Intrinsics.i("service", iBinder);
        ILocalChatWorker iLocalChatWorker = ILocalChatWorker.Stub.asInterface(iBinder);
        ChatWorkerClient client = this.chatSession;
        ServiceBinderHolder serviceBinderHolder = this.connectionState;
        BinderDeathHandler deathHandler = new BinderDeathHandler(client, serviceBinderHolder, iBinder, 1);
        try {
            // The death handler is linked before the binder is published, so a death after this
            // point reaches it. If linking throws, as IBinder.linkToDeath does with
            // RemoteException when the remote process is already dead, the attempt fails with a
            // died-while-connecting reason.
            iBinder.linkToDeath(deathHandler, 0);
        }
        catch (Throwable throwable) {
            ChatWorkerClient.completeConnectionAttempt(this.chatSession, this.connectionState, ImageGenerationSupportKt.buildWorkerFailure(this.chatSession, "died while connecting.", throwable), null);
            return;
        }
        ChatWorkerClient currentClient = this.chatSession;
        Object lock = currentClient.lock;
        ServiceBinderHolder serviceBinderHolder2 = this.connectionState;
        ObjectRef objectRef = this.serviceConnectionRef;
        boolean bl;
        // Acceptance is decided under the client's lock; the unlink, the failure report or the
        // latch countdown run after the lock is released.
        synchronized (lock) {
            // The binder is only accepted while this callback still belongs to the current connection attempt.
            if (currentClient.completed == serviceBinderHolder2) {
                ServiceConnection connection = currentClient.connection;
                Object expectedConnection = objectRef.element;
                // An unset reference makes this callback fail through Intrinsics.o, and the throw
                // null that follows raises NullPointerException if that call returns.
                if (expectedConnection == null) {
                    Intrinsics.o("serviceConnection");
                    throw null;
                }
                // The binder is accepted only when the client still uses this handler's connection
                // and the session is not closed; the holder, the bridge call and ioPool then all
                // point at the new worker.
                if (connection == expectedConnection && !currentClient.sessionClosed) {
                    serviceBinderHolder2.binder = iBinder;
                    serviceBinderHolder2.deathLink = deathHandler;
                    BridgeCall bridgeCall = currentClient.bridgeCall;
                    bridgeCall.binder = iBinder;
                    bridgeCall.closed = false;
                    currentClient.ioPool = iLocalChatWorker;
                    // workerGeneration rises by one for each accepted binder.
                    currentClient.workerGeneration += 1L;
                    if (!currentClient.handshakeAcked) {
                        currentClient.handshakeTimer = null;
                    }
                    bl = true;
                } else {
                    bl = false;
                }
            } else {
                bl = false;
            }
        }
        if (!bl) {
            try {
                // The stale binder must not keep this handler registered, so it is unlinked; a
                // failure while unlinking goes to ResultUtils.s and does not stop the failure
                // report below.
                iBinder.unlinkToDeath(deathHandler, 0);
            }
            catch (Throwable throwable) {
                ResultUtils.s(throwable);
            }
            ChatWorkerClient staleClient = this.chatSession;
            ChatWorkerClient.completeConnectionAttempt(staleClient, this.connectionState, ImageGenerationSupportKt.buildWorkerFailure(staleClient, "returned a stale connection callback.", null), null);
            return;
        }
        // Only an accepted binder counts readyLatch down here; every other path in this class
        // reports through completeConnectionAttempt instead.
        this.connectionState.readyLatch.countDown();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        Intrinsics.i("name", componentName);
        ChatWorkerClient client = this.chatSession;
        WorkerFailure failure = ImageGenerationSupportKt.buildWorkerFailure(client, "service disconnected.", null);
        ChatWorkerClient.completeConnectionAttempt(client, this.connectionState, failure, null);
    }
}
