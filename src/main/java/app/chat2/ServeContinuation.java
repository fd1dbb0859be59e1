/*
 * Resumption state for CallSession.cancel: invokeSuspend stores the incoming result in L$0, sets
 * the sign bit of label and calls cancel again with null and itself.
 */
package app.chat2;

import ud.c_2;

public final class ServeContinuation extends c_2 {
    public Object L$0;
    public int label;
    public final CallSession this$0;

    public ServeContinuation(CallSession callSession, c_2 continuation) {
        super(continuation);
        this.this$0 = callSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cancel(null, this);
    }
}
