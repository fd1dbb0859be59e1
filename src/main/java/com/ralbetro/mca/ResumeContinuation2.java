package com.ralbetro.mca;

/**
 * Continuation for handler.b. Resuming stores the value and calls b again with this object.
 */
public final class ResumeContinuation2 extends ud.c_2 {
    public int labelBits;
    public Object result;
    public final androidx.media3.common.util.h0_2 handler;

    public ResumeContinuation2(androidx.media3.common.util.h0_2 handler, ud.c_2 continuation) {
        super(continuation);
        this.handler = handler;
    }

    // Stores the resumed value, flags the resumption and re-enters the suspended function.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        labelBits |= Integer.MIN_VALUE;
        return this.handler.b(this);
    }
}
