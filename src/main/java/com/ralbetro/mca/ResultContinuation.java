/*
 * Saved state for a suspended TuningJobs.persistJob call: pending holds a TuningJobEntity between
 * suspensions, and invokeSuspend re-enters persistJob with this object.
 */
package com.ralbetro.mca;

import sd.d_2;
import ud.c_2;

public final class ResultContinuation extends c_2 {
    public TuningJobEntity pending;
    public Object result;
    public int label;

    public ResultContinuation(d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TuningJobs.INSTANCE.persistJob(null, null, this);
    }
}
