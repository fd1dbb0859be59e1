/*
 * Holds the suspended state of ChatDelegate.handle: a string, the delegate state, request and
 * target kept across suspension. On resumption it stores the result, sets the sign bit of label,
 * and calls handle again with itself.
 */
package com.ralbetro.mca;

public final class StateContinuation extends ud.c_2 {
    public String L$0;
    public DelegateState L$1;
    public Object result;
    public DelegateRequest L$2;
    public int label;
    public DelegateTarget L$3;

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.label |= Integer.MIN_VALUE;
        return ChatDelegate.handle(null, null, null, null, this);
    }

    public StateContinuation(sd.d_2 continuation) {
        super(continuation);
    }
}
