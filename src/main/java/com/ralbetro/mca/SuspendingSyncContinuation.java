/*
 * Resumption frame for CacheOps.sync: it stores the resumed result, sets the sign bit of label to
 * flag the resumption, and re-enters sync with itself; client and request can hold values across
 * the suspension.
 */
package com.ralbetro.mca;

import sd.Continuation;
import ud.ContinuationImpl;
import app.inference.ModelRuntimeIdentity;

public final class SuspendingSyncContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public RuntimeIdentityEntity client;
    public ModelRuntimeIdentity request;

    public SuspendingSyncContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CacheOps.sync(null, null, this);
    }
}
