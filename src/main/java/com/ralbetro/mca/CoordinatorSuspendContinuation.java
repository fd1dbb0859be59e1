/*
 * Frame for resuming MemoryStore.replaceDocuments on the MemoryStore it was made for. pendingItems
 * and cachedCoordinator carry state across a suspension, and invokeSuspend sets the top bit of
 * stateBits and re-enters replaceDocuments with this frame, returning its result unwrapped.
 */
package com.ralbetro.mca;

import continuations.Continuation;
import java.util.List;

public final class CoordinatorSuspendContinuation extends Continuation {
    public final MemoryStore coordinator;
    public List pendingItems;
    public MemoryStore cachedCoordinator;
    public int stateBits;
    public Object result;

    public CoordinatorSuspendContinuation(MemoryStore memoryStore, Continuation continuation) {
        super(continuation);
        this.coordinator = memoryStore;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.stateBits |= Integer.MIN_VALUE;
        return MemoryStore.replaceDocuments(this.coordinator, null, this);
    }
}
