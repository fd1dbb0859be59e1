/*
 * Holds the last result, a label, a cache source and a session id for a suspended
 * CacheWriter.write, which is re-entered on resume.
 */
package com.ralbetro.mca;

import sd.d_2;
import ud.c_2;

public final class CacheWriteContinuation extends c_2 {
    public Object result;
    public int label;
    public CacheSource source;
    public String sessionId;

    public CacheWriteContinuation(d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CacheWriter.write(null, null, this);
    }
}
