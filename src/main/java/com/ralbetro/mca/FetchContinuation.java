/*
 * Saved state for a suspended MappingCollector.emit call: invokeSuspend records the resumed value,
 * sets label's sign bit and re-enters owner.emit, passing this object.
 */
package com.ralbetro.mca;

import app.agent2.MappingCollector;
import sd.d_2;
import ud.c_2;

public final class FetchContinuation extends c_2 {
    public Object result;
    public final MappingCollector owner;
    public int label;

    public FetchContinuation(MappingCollector mappingCollector, d_2 continuation) {
        super(continuation);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
