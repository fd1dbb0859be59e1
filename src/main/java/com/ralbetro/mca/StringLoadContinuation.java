/*
 * Keeps a String and a store across the suspension points of MemoryStore.loadEntry. invokeSuspend
 * records the resumed value and calls the static loadEntry again with the owning store and this
 * object.
 */
package com.ralbetro.mca;

public final class StringLoadContinuation extends ud.c_2 {
    public String L$0;
    public MemoryStore L$1;
    public final MemoryStore this$0;
    public Object result;
    public int label;

    public StringLoadContinuation(MemoryStore memoryStore, ud.c_2 continuation) {
        super(continuation);
        this.this$0 = memoryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The middle argument goes as null, and the store comes from this$0.
        return MemoryStore.loadEntry(this.this$0, null, this);
    }
}
