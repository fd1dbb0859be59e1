/*
 * Resume state for MemoryStore.loadSessions: invokeSuspend stores the resumed value, sets the top
 * bit of label, and calls loadSessions again with its owner and this object.
 */
package com.ralbetro.mca;

public final class LoadSessionsContinuation extends ud.c_2 {
    public int label;
    public Object result;
    public final MemoryStore owner;

    public LoadSessionsContinuation(MemoryStore memoryStore, ud.c_2 continuation) {
        super(continuation);
        this.owner = memoryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return MemoryStore.loadSessions(this.owner, this);
    }
}
