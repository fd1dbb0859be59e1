/*
 * Continuation frame for MemoryStore.loadRecentTurns; its fields keep the store, key, entries and
 * state between suspensions. invokeSuspend records the resumed result, sets label's sign bit and
 * re-enters loadRecentTurns with this frame.
 */
package com.ralbetro.mca;

import java.util.LinkedHashMap;

public final class StoreLoadContinuation extends ud.c_2 {

    public final MemoryStore outer;
    public MemoryStore store;
    public String key;
    public LinkedHashMap entries;
    public int label;
    public int state;
    public Object result;

    public StoreLoadContinuation(MemoryStore memoryStore, ud.c_2 continuation) {
        super(continuation);
        this.outer = memoryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MemoryStore.loadRecentTurns(outer, null, 0, this);
    }
}
