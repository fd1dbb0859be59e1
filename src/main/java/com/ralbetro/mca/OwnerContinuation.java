/*
 * Saved state for the static MemoryStore.loadIndexJobs call: invokeSuspend stores the resumed
 * value, sets label's sign bit and re-enters loadIndexJobs with the owner and this object.
 */
package com.ralbetro.mca;

import ud.c_2;

public final class OwnerContinuation extends c_2 {
    public int label;
    public final MemoryStore owner;
    public Object result;

    public OwnerContinuation(MemoryStore memoryStore, c_2 continuation) {
        super(continuation);
        this.owner = memoryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MemoryStore.loadIndexJobs(this.owner, this);
    }
}
