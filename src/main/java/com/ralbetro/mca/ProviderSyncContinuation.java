/*
 * Suspend-state holder for MemoryStore.hasMemoryChange that keeps the session entities, iterator,
 * flag holder and counters across suspensions. invokeSuspend stores the resumed value in source,
 * sets the sign bit of left as the resume marker, and re-enters hasMemoryChange with the store
 * held in jobId.
 */
package com.ralbetro.mca;

import coroutines.Continuation;
import java.util.Iterator;
import support.BoolHolder;

public final class ProviderSyncContinuation extends Continuation {
    public ExecutionStageBase cardinality;
    public ChatSessionEntity coordinate;
    public ChatSessionEntity current;
    public BoolHolder index;
    public final MemoryStore jobId;
    public int left;
    public int middle;
    public ChatSessionEntity request;
    public int right;
    public Object source;
    public MemoryStore store;
    public Iterator transform;

    public ProviderSyncContinuation(MemoryStore memoryStore, Continuation continuation) {
        super(continuation);
        this.jobId = memoryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.source = obj;
        this.left |= Integer.MIN_VALUE;
        return MemoryStore.hasMemoryChange(this.jobId, this);
    }
}
