/*
 * Resumption state for DshGateway.dispatchCancel that keeps a String and the last result;
 * invokeSuspend stores the result in L$1, sets the sign bit of label and re-enters dispatchCancel
 * with itself.
 */
package app.chat2;

import ud.c_2;

public final class StartContinuation extends c_2 {
    public String L$0;
    public Object L$1;
    public int label;
    public final DshGateway this$0;

    public StartContinuation(DshGateway dshGateway, c_2 continuation) {
        super(continuation);
        this.this$0 = dshGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$1 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.dispatchCancel(null, this);
    }
}
