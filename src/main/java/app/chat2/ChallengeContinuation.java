/*
 * Continuation for DshGateway.handleModelList. On resume, invokeSuspend stores the value in
 * result, sets the top bit of label and re-enters handleModelList with itself, passing null first.
 */
package app.chat2;

import java.net.Socket;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;

import ud.c_2;

public final class ChallengeContinuation extends c_2 {
    public Object result;
    public int label;
    public final DshGateway outer;
    public Socket socket;

    public ChallengeContinuation(DshGateway dshGateway, c_2 continuation) {
        super(continuation);
        this.outer = dshGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws NoSuchAlgorithmException, JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.handleModelList(null, this);
    }
}
