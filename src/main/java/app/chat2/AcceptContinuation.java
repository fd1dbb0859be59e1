/*
 * Resumption state for DshGateway.handleConnection: invokeSuspend saves the incoming result in
 * L$1, sets the sign bit of label and calls handleConnection again with nulls and this object.
 */
package app.chat2;

import ud.c_2;

import java.net.Socket;

public final class AcceptContinuation extends c_2 {
    public Socket L$0;
    public Object L$1;
    public int label;
    public final DshGateway this$0;

    public AcceptContinuation(DshGateway dshGateway, c_2 continuation) {
        super(continuation);
        this.this$0 = dshGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$1 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleConnection(null, null, this);
    }
}
