/*
 * Receives Android service-binding callbacks for one of two clients, chosen by kind: 0 serves an
 * SdxlWorkerClient, any other value a DshClient. For the SDXL worker, each loss callback becomes
 * reportWorkerFailure with a phase-labelled message. A connection is kept only if the client is
 * open, bound or waiting for a bind, and linking to binder death succeeded. For the DSH host, loss
 * callbacks clear serviceMessenger and bound and fail any pending bind. A connection wraps the
 * binder in a Messenger, sends a registration message carrying the client's replyMessenger, then
 * hands the messenger to the stored bind waiter.
 */
package com.ralbetro.mca;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;
import dsh.client.DshClient;
import dsh.model.FailureCode;
import dsh.model.RuntimeSnapshot;
import dsh.state.RuntimeSnapshots;

public final class ServiceBindingListener implements ServiceConnection {
    /**
     * Fixed at construction; owner must be the type the matching branch casts to, or every
     * callback throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public ServiceBindingListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    public final void onBindingDied(ComponentName componentName) {
        switch (this.kind) {
            case 0:
                ee.l_2.i("name", componentName);
                SdxlWorkerClient sdxlWorkerClient = (SdxlWorkerClient) this.owner;
                SdxlWorkerClient.reportWorkerFailure(sdxlWorkerClient, "SDXL " + sdxlWorkerClient.phase.label + " phase binding died.");
                return;
            default:
                DshClient dshClient = (DshClient) this.owner;
                dshClient.serviceMessenger = null;
                dshClient.bound = false;
                dshClient.failPendingBind(new IllegalStateException("the DSH host binding died"));
                // A failure snapshot is published only when no stop was requested, so a deliberate
                // shutdown is not reported as an unexpected loss.
                if (!((DshClient) this.owner).stopRequested) {
                    gh.c1_2 stateHolder = gh.c1_2.of(((DshClient) this.owner).stateHolder);
                    RuntimeSnapshot runtimeSnapshot = RuntimeSnapshots.withFailure((RuntimeSnapshot) stateHolder.getValue(), "the DSH host binding died unexpectedly");
                    stateHolder.k(null, runtimeSnapshot);
                }
                return;
        }
    }

    /**
     * Unlike binding-died and disconnect, the DSH branch here also reports an INTERNAL failure
     * status, whatever stopRequested says.
     */
    public final void onNullBinding(ComponentName componentName) {
        switch (this.kind) {
            case 0:
                ee.l_2.i("name", componentName);
                SdxlWorkerClient sdxlWorkerClient = (SdxlWorkerClient) this.owner;
                SdxlWorkerClient.reportWorkerFailure(sdxlWorkerClient, "SDXL " + sdxlWorkerClient.phase.label + " phase returned a null binding.");
                return;
            default:
                DshClient dshClient = (DshClient) this.owner;
                dshClient.serviceMessenger = null;
                dshClient.bound = false;
                dshClient.failPendingBind(new IllegalStateException("the DSH host service returned a null binding"));
                ((DshClient) this.owner).failStatus(FailureCode.INTERNAL, "the DSH host service returned a null binding");
                return;
        }
    }

    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                ee.l_2.i("name", componentName);
                ee.l_2.i("connectedBinder", iBinder);
                // A binder in the same process can return its local object directly; otherwise
                // calls go through a proxy that holds the remote binder.
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.ralbetro.mca.ISdxlImagePhaseWorker");
                IQwenImageHost worker;
                if (queryLocalInterface != null && queryLocalInterface instanceof IQwenImageHost) {
                    worker = (IQwenImageHost) queryLocalInterface;
                } else {
                    SdxlImagePhaseWorkerProxy proxy = new SdxlImagePhaseWorkerProxy();
                    worker = proxy;
                    proxy.remote = iBinder;
                }
                Object obj;
                // A throw from linkToDeath is caught so the callback can release the binding below
                // instead of failing. linkFailure, derived from the captured outcome, then decides
                // whether the connection is rejected.
                try {
                    iBinder.linkToDeath(((SdxlWorkerClient) this.owner).deathRecipient, 0);
                    obj = nd.a0_2.a;
                } catch (Throwable th) {
                    obj = a.a_2.s(th);
                }
                Throwable linkFailure = nd.n_2.a(obj);
                SdxlWorkerClient sdxlWorkerClient = (SdxlWorkerClient) this.owner;
                // The decision is made under the client's lock so it cannot race with closing. The
                // binder and worker are stored only when the client is still open, bound or
                // awaiting a bind, and death-linking did not fail. Otherwise z marks the
                // connection for release.
                synchronized (sdxlWorkerClient.lock) {
                    if (!sdxlWorkerClient.closed && (sdxlWorkerClient.bound || sdxlWorkerClient.bindRequested) && linkFailure == null) {
                        sdxlWorkerClient.binder = iBinder;
                        sdxlWorkerClient.remoteService = worker;
                    } else {
                        z = true;
                    }
                }
                // Each release step has its own catch, so a failing unlink does not skip the
                // unbind. Only a link failure is sent to workEvents and tryComplete; a closed or
                // unrequested client is unbound without any error.
                if (z) {
                    try {
                        iBinder.unlinkToDeath(((SdxlWorkerClient) this.owner).deathRecipient, 0);
                    } catch (Throwable th3) {
                        a.a_2.s(th3);
                    }
                    if (linkFailure != null) {
                        ((SdxlWorkerClient) this.owner).workEvents.completeExceptionally(linkFailure);
                        ((SdxlWorkerClient) this.owner).tryComplete(new Failure(linkFailure));
                    }
                    try {
                        ((SdxlWorkerClient) this.owner).context.unbindService(this);
                    } catch (Throwable th4) {
                        a.a_2.s(th4);
                    }
                } else if (!((SdxlWorkerClient) this.owner).workEvents.complete(worker)) {
                    try {
                        iBinder.unlinkToDeath(((SdxlWorkerClient) this.owner).deathRecipient, 0);
                    } catch (Throwable th5) {
                        a.a_2.s(th5);
                    }
                    ((SdxlWorkerClient) this.owner).unbindIfBound();
                }
                return;
            default:
                // A null binder fails only the pending bind; serviceMessenger and bound keep their
                // earlier values.
                if (iBinder == null) {
                    ((DshClient) this.owner).failPendingBind(new IllegalStateException("the DSH host service returned a null binder"));
                    return;
                }
                Messenger messenger = new Messenger(iBinder);
                ((DshClient) this.owner).serviceMessenger = messenger;
                DshClient dshClient = (DshClient) this.owner;
                // Message what 1 carries replyTo so the host can answer on the client's messenger.
                // A send failure is only logged; the bind still completes with this messenger.
                Message obtain = Message.obtain(null, 1);
                obtain.replyTo = dshClient.replyMessenger;
                Object obj3;
                try {
                    messenger.send(obtain);
                    obj3 = nd.a0_2.a;
                } catch (Throwable th6) {
                    obj3 = a.a_2.s(th6);
                }
                Throwable sendFailure = nd.n_2.a(obj3);
                if (sendFailure != null) {
                    Log.w("McaDshClient", "register failed (" + sendFailure.getClass().getSimpleName() + ")");
                }
                ((DshClient) this.owner).bindRequested = false;
                DshClient dshClient2 = (DshClient) this.owner;
                kotlinx.coroutines.CompletableDeferred bindWaiter;
                // The waiter is taken and cleared under bindLock so only one callback can complete
                // it. The completion itself runs outside the lock.
                synchronized (dshClient2.bindLock) {
                    bindWaiter = dshClient2.bindWaiter;
                    dshClient2.bindWaiter = null;
                }
                if (bindWaiter != null && !bindWaiter.isCompleted()) {
                    bindWaiter.complete(messenger);
                }
                return;
        }
    }

    /**
     * Same cleanup as binding-died, except for the message; the snapshot again changes only when
     * no stop was requested.
     */
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.kind) {
            case 0:
                ee.l_2.i("name", componentName);
                SdxlWorkerClient sdxlWorkerClient = (SdxlWorkerClient) this.owner;
                SdxlWorkerClient.reportWorkerFailure(sdxlWorkerClient, "SDXL " + sdxlWorkerClient.phase.label + " phase service disconnected.");
                return;
            default:
                DshClient dshClient = (DshClient) this.owner;
                dshClient.serviceMessenger = null;
                dshClient.bound = false;
                dshClient.failPendingBind(new IllegalStateException("the DSH host process disconnected"));
                if (!((DshClient) this.owner).stopRequested) {
                    gh.c1_2 stateHolder = gh.c1_2.of(((DshClient) this.owner).stateHolder);
                    RuntimeSnapshot runtimeSnapshot = RuntimeSnapshots.withFailure((RuntimeSnapshot) stateHolder.getValue(), "the DSH host process disconnected unexpectedly");
                    stateHolder.k(null, runtimeSnapshot);
                }
                return;
        }
    }
}
