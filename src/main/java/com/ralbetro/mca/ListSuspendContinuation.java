/*
 * Resumes MemoryStore.replaceSessions for host: invokeSuspend stores the incoming value in result,
 * sets the sign bit of label, and calls that method again with a null argument and itself.
 */
package com.ralbetro.mca;

import java.util.List;

public final class ListSuspendContinuation extends ud.c_2 {
    public Object result;
    public int label;
    public MemoryStore collector;
    public List items;
    public final MemoryStore host;

    public ListSuspendContinuation(MemoryStore host, ud.c_2 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= Integer.MIN_VALUE;
        return MemoryStore.replaceSessions(host, null, this);
    }
}
