/*
 * Suspension frame for LocalApiServer.startServer that holds a string, a result handle, an int, a
 * long and two flags across suspensions.
 */
package com.ralbetro.mca;

import coroutine.ContinuationFrame;
import handles.ResultHandle;

public final class RuntimeStartContinuation extends ContinuationFrame {
    public String L$0;
    public ResultHandle L$1;
    public int I$0;
    public long J$0;
    public boolean Z$0;
    public boolean Z$1;
    public int label;
    public Object result;
    public final LocalApiServer this$0;

    public RuntimeStartContinuation(LocalApiServer portChecker, ContinuationFrame frame) {
        super(frame);
        this.this$0 = portChecker;
    }

    /**
     * On resumption it saves the value, sets label's sign bit and re-enters startServer with zero,
     * false, false, null and this frame.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startServer(0L, false, false, null, this);
    }
}
