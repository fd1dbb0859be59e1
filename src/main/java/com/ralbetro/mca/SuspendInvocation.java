/*
 * Resumption state for MemoryStore.resetSummaryState: invokeSuspend saves the resumed value in
 * result, sets the sign bit of stateBits and calls the static method again with owner and this
 * object.
 */
package com.ralbetro.mca;

import ud.ContinuationImpl;

/** Continuation state for {@code MemoryStore.resetSummaryState}. */
public final class SuspendInvocation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public MemoryStore session;
    public String string;
    public final MemoryStore owner;

    public SuspendInvocation(MemoryStore memory, ContinuationImpl continuation) {
        super(continuation);
        this.owner = memory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return MemoryStore.resetSummaryState(this.owner, null, this);
    }
}
