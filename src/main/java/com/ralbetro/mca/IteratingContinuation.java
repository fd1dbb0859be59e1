/*
 * Continuation for MemoryStore.loadSessionHistories, carrying the store along with session, model,
 * iteration and counter fields. On resume it records the result and calls that method again with
 * itself.
 */
package com.ralbetro.mca;

import java.util.Collection;
import java.util.Iterator;

public final class IteratingContinuation extends ud.c_2 {
    public MemoryStore owner;
    public String language;
    public String modelId;
    public ChatSessionEntity target;
    public Iterator iterator;
    public Collection items;
    public int count;
    public int offset;
    public int position;
    public Object result;
    public final MemoryStore outer;
    public int flags;

    public IteratingContinuation(MemoryStore memoryStore, ud.c_2 continuation) {
        super(continuation);
        this.outer = memoryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of flags on every resume; nothing here clears it.
        this.flags |= Integer.MIN_VALUE;
        return MemoryStore.loadSessionHistories(this.outer, this);
    }
}
