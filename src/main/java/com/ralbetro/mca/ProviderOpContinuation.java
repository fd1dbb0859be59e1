/*
 * Suspend-state holder for MemoryStore.loadMemoryRecords. invokeSuspend stores the resumed value
 * in query, sets the sign bit of cache as the resume marker, and re-enters the method for the same
 * store.
 */
package com.ralbetro.mca;

import coroutines.Continuation;

public final class ProviderOpContinuation extends Continuation {
    public int cache;
    public Object query;
    public final MemoryStore store;

    public ProviderOpContinuation(MemoryStore memoryStore, Continuation continuation) {
        super(continuation);
        this.store = memoryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.query = obj;
        this.cache |= Integer.MIN_VALUE;
        return MemoryStore.loadMemoryRecords(this.store, null, this);
    }
}
