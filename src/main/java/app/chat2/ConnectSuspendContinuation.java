/*
 * Continuation for DshGateway.handleCancelRequest. On resume it stores the value in result, sets
 * label's top bit and re-enters that method with null for both leading arguments.
 */
package app.chat2;

import java.net.Socket;

import org.json.JSONException;

import ud.c_2;

public final class ConnectSuspendContinuation extends c_2 {
    public Object result;
    public int label;
    public final DshGateway outer;
    public Socket socket;
    public String value;

    public ConnectSuspendContinuation(DshGateway dshGateway, c_2 continuation) {
        super(continuation);
        this.outer = dshGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.handleCancelRequest(null, null, this);
    }
}
