/*
 * Resume frame for LocalApiServer.runWatchdog that keeps its loop counters, flag and last result
 * across suspensions.
 */
package com.ralbetro.mca;

import ud.ContinuationImpl;

public final class SuspendState extends ContinuationImpl {
    public boolean flag;
    public int index;
    public int label;
    public int size;
    public int total;
    public final LocalApiServer this$0;
    public Object result;
    public int count;

    public SuspendState(LocalApiServer localApiServer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = localApiServer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored first, and then the top bit of label is set, so that runWatchdog,
        // re-entered with this frame, sees it as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runWatchdog(false, this);
    }
}
