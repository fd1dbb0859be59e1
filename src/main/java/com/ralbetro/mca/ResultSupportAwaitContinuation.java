/*
 * Resume state for ResultSupport.awaitResult: invokeSuspend stores the value, sets the top bit of
 * state, and re-enters awaitResult with nulls, 0L and this object.
 */
package com.ralbetro.mca;

public final class ResultSupportAwaitContinuation extends ud.c_2 {
    public long startTime;
    public Object result;
    public int state;
    public ResultSource owner;
    public ResultRequest request;

    public ResultSupportAwaitContinuation(sd.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return ResultSupport.awaitResult(null, null, 0L, null, this);
    }
}
