/*
 * Keeps the suspended state of MemoryStore.loadEntries, an ArrayList and a store, between
 * suspension points. invokeSuspend stores the resumed value and calls the static loadEntries
 * again, handing it the owning store.
 */
package com.ralbetro.mca;

import java.util.ArrayList;

public final class LoadEntriesContinuation extends ud.c_2 {
    public ArrayList L$0;
    public MemoryStore L$1;
    public final MemoryStore this$0;
    public Object result;
    public int label;

    public LoadEntriesContinuation(MemoryStore memoryStore, ud.c_2 continuation) {
        super(continuation);
        this.this$0 = memoryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The store from this$0 is passed first, and both middle arguments go as null.
        return MemoryStore.loadEntries(this.this$0, null, null, this);
    }
}
