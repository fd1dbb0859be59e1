/*
 * Holds the state of ModelCacheManager.dispatch across a suspension, namely the resume label, last
 * result, an index and the current job, and on resume calls dispatch again on the owning manager
 * with itself.
 */
package com.ralbetro.mca;

import ud.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int index;
    public mh.a_2 job;
    public final ModelCacheManager owner;
    public DispatchContinuation(ModelCacheManager modelCacheManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = modelCacheManager;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(this);
    }
}
