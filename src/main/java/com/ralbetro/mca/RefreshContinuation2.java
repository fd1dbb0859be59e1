package com.ralbetro.mca;

import coroutine.ContinuationBase;

public final class RefreshContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public int savedCounter;
    public int savedIndex;
    public final RefreshScheduler scheduler;

    public RefreshContinuation2(RefreshScheduler scheduler, ContinuationBase completion) {
        super(completion);
        this.scheduler = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Sets the top bit of label, keeping the lower bits, before re-entering complete with this
        // continuation.
        label |= 0x80000000;
        return RefreshScheduler.complete(scheduler, 0, this);
    }
}
