/*
 * Reacts to a bound binder's death in one of two ways chosen by kind. Kind 0 passes a0_2.a to the
 * job's U method and then removes the binder from the image worker client's workers under that
 * client's lock. Other kinds flag pipe fallback on the chat handle when its session's binder is
 * the dead one. If the holder is still the active one, they then finish the connection attempt
 * with a worker failure.
 */
package com.ralbetro.mca;

import android.os.IBinder;
import dh.p1_2;
import dh.s_2;
import nd.a0_2;
import workflow.PtySessionFactory;

public final class ConnectionDeathRecipient implements IBinder.DeathRecipient {
    public final int kind;
    public final Object target;
    public final Object owner;
    public final IBinder binder;

    public ConnectionDeathRecipient(Object target, Object owner, IBinder binder, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.binder = binder;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        switch (this.kind) {
            case 0:
                p1_2 serverJob = (s_2) this.target;
                ImageWorkerClient imageWorkerClient = (ImageWorkerClient) this.owner;
                IBinder iBinder = this.binder;
                serverJob.U(a0_2.a);
                synchronized (imageWorkerClient.lock) {
                    imageWorkerClient.workers.remove(iBinder);
                }
                break;
            default:
                IBinder deadBinder = this.binder;
                // The decision is made inside the handle's lock but acted on after the block ends,
                // so completeConnectionAttempt runs without that lock held.
                boolean shouldComplete = false;
                synchronized (((ChatWorkerHandle) this.target).lock) {
                    PtySessionFactory ptySessionFactory = ((ChatWorkerHandle) this.target).ptySessionFactory;
                    if (((IBinder) ptySessionFactory.state) == deadBinder) {
                        ptySessionFactory.pipeFallback = true;
                    }
                    // Only the holder that is still active and bound to this binder finishes the attempt.
                    if (((ChatWorkerHandle) this.target).activeHolder == ((ServiceBinderHolder) this.owner)) {
                        IBinder holderBinder = ((ServiceBinderHolder) this.owner).binder;
                        // A null holder binder counts as a match, so an active holder whose binder
                        // was never set still completes. An active holder bound to a different
                        // binder does not.
                        if (holderBinder == null || holderBinder == deadBinder) {
                            shouldComplete = true;
                        }
                    }
                }
                if (shouldComplete) {
                    ChatWorkerClient.completeConnectionAttempt((ChatWorkerHandle) this.target, (ServiceBinderHolder) this.owner, ImageGenerationSupportKt.buildWorkerFailure((ChatWorkerHandle) this.target, "process exited unexpectedly.", null), deadBinder);
                    break;
                }
                break;
        }
    }
}
