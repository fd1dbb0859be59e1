/*
 * Resumption state for DshGateway.handleChatCompletion that carries the Socket, a dh.a0_2 value,
 * the ChatRequestResult and the CallSession between steps; invokeSuspend stores the result in L$4,
 * sets the sign bit of label and re-enters handleChatCompletion.
 */
package app.chat2;

import ud.c_2;

import java.net.Socket;

public final class ConnectionContinuation extends c_2 {
    public Socket L$0;
    public dh.a0_2 L$1;
    public ChatRequestResult L$2;
    public CallSession L$3;
    public Object L$4;
    public int label;
    public final DshGateway this$0;

    public ConnectionContinuation(DshGateway dshGateway, c_2 continuation) {
        super(continuation);
        this.this$0 = dshGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$4 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleChatCompletion(null, null, null, this);
    }
}
