/*
 * Keeps the suspended state of RefreshScheduler.fetchRefreshOutcome: on resume it stores the
 * incoming result, flags label with its sign bit and calls back into that method with itself.
 */
package com.ralbetro.mca;

public final class FetchRefreshOutcomeContinuation extends ud.c_2 {
    public int label;
    public final RefreshScheduler owner;
    public Object result;

    public FetchRefreshOutcomeContinuation(RefreshScheduler refreshScheduler, ud.c_2 continuation) {
        super(continuation);
        this.owner = refreshScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRefreshOutcome(this);
    }
}
