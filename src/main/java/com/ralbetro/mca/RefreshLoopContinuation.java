/*
 * Holds the suspended state of RefreshScheduler.runRefreshLoop: saved long and int values, the
 * last resume result and a state label. invokeSuspend records the result, sets the top bit of
 * label, and re-enters runRefreshLoop with this object and 0L.
 */
package com.ralbetro.mca;

public final class RefreshLoopContinuation extends ud.c_2 {
    public long savedLongA;
    public int savedIntY;
    public long savedLongS;
    public int savedIntZ;
    public long savedLongX;
    public Object result;
    public int label;
    public final RefreshScheduler owner;

    public RefreshLoopContinuation(RefreshScheduler owner, ud.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object resumeResult) {
        result = resumeResult;
        // marks the continuation as resumed
        label |= 0x80000000;
        return RefreshScheduler.runRefreshLoop(owner, 0L, this);
    }
}
