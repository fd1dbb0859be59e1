/*
 * Suspension frame for ModelCacheManager.acquireEntry that keeps the owning manager, an
 * EventForwarder, a ResultHandle and a label. On resume it records the result and calls
 * acquireEntry again on the same owner with a null first argument.
 */
package com.ralbetro.mca;

import frames.ContinuationFrame;
import handles.ResultHandle;

public final class TuningContinuation extends ContinuationFrame {
    public EventForwarder step;
    public ResultHandle context;
    public final ModelCacheManager owner;
    public Object result;
    public int label;
    public int stateFlags;

    public TuningContinuation(ModelCacheManager registry, ContinuationFrame continuation) {
        super(continuation);
        this.owner = registry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.acquireEntry(null, this);
    }
}
