/*
 * Holds the suspended state of ReconciliationRunner.awaitReady. On resumption it stores the
 * result, sets the sign bit of label, and calls awaitReady again with null and zero arguments and
 * itself last.
 */
package com.ralbetro.mca;

public final class ReadyStateContinuation extends ud.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.label |= Integer.MIN_VALUE;
        return ReconciliationRunner.awaitReady(null, null, null, null, 0L, null, this);
    }

    public ReadyStateContinuation(sd.d_2 continuation) {
        super(continuation);
    }
}
