/*
 * Saves the resumed result and sets the sign bit of label to flag the resumption, then calls
 * collector.emit again with this frame so emit continues from its saved state.
 */
package com.ralbetro.mca;

import app.agent2.MappingCollector;
import sd.Continuation;
import ud.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector collector;

    public SuspendingCallContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
