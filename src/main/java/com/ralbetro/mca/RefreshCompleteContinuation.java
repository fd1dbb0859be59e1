/*
 * Coroutine continuation that saves a counter and an index across suspension. On resumption it
 * re-enters RefreshScheduler.complete.
 */
package com.ralbetro.mca;

import coroutine.ContinuationBase;

public final class RefreshCompleteContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public int savedCounter;
    public int savedIndex;
    public final RefreshScheduler scheduler;

    public RefreshCompleteContinuation(RefreshScheduler scheduler, ContinuationBase completion) {
        super(completion);
        this.scheduler = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Setting the sign bit marks this call as a resumption rather than a fresh entry.
        label |= 0x80000000;
        return RefreshScheduler.complete(scheduler, 0, this);
    }
}
