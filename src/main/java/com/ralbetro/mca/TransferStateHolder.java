/*
 * Lets exactly one of two outcomes, a transfer or a cancellation, claim a shared state that starts
 * as PENDING. Both methods move the state with compareAndSet, and only from PENDING. Once either
 * has succeeded, the other sees a non-pending state and does nothing, and no method here sets
 * PENDING again.
 */
package com.ralbetro.mca;

import java.util.concurrent.atomic.AtomicReference;

public final class TransferStateHolder
    {
    /**
     * Holds the current TransferState. Every change goes through compareAndSet, so concurrent
     * callers agree on a single winner.
     */
    public final AtomicReference state;

    public TransferStateHolder()
    {
        this.state = new AtomicReference(com.ralbetro.mca.TransferState.PENDING);

    }

    // Only a pending transfer moves to CANCELLED; any other state is left as it is.
    public final void cancel() {

        com.ralbetro.mca.TransferState pending;
        com.ralbetro.mca.TransferState cancelled;
        do {
            AtomicReference atomicReference = state;
            pending = com.ralbetro.mca.TransferState.PENDING;
            cancelled = com.ralbetro.mca.TransferState.CANCELLED;
            // Stops after a successful swap, or as soon as another thread has moved the state off
            // PENDING.
            if (atomicReference.compareAndSet(pending, cancelled)|| state.get() != pending) {
                return;
            }
        } while (true);
    }

    /**
     * Returns true only to the caller whose swap from PENDING succeeds. It returns false if the
     * state is already CANCELLED or TRANSFERRED, so a second call after a success also returns
     * false.
     */
    public final boolean tryTransfer() {
        com.ralbetro.mca.TransferState pending;
        com.ralbetro.mca.TransferState transferred;
        do {
            AtomicReference atomicReference = state;
            pending = com.ralbetro.mca.TransferState.PENDING;
            transferred = com.ralbetro.mca.TransferState.TRANSFERRED;
            if (atomicReference.compareAndSet(pending, transferred)) {
                return true;
            }
        } while (state.get() == pending);
        return false;
    }

}
