/*
 * Resumption state for TuningJobs.activate: invokeSuspend stores the incoming result, sets the
 * sign bit of label and calls activate again with two null arguments and this object last.
 */
package com.ralbetro.mca;

public final class ActivateContinuation extends ud.c_2 {
    public int label;
    public RuntimeProfileStore owner;
    public TuningJobEntity session;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TuningJobs.INSTANCE.activate(null, null, this);
    }

    public ActivateContinuation(sd.d_2 continuation) {
        super(continuation);
    }
}
