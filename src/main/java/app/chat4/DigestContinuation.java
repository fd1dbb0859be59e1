/*
 * Resumes DshGateway.resolveEndpoint for the gateway it was built with. It records the result,
 * sets label's sign bit as the resume marker, and calls the static method with this frame.
 */
package app.chat4;

import dsh.model.GatewayEndpoint;
import ud.Continuation;

import java.security.NoSuchAlgorithmException;

public final class DigestContinuation extends Continuation {
    public Object L$0;
    public GatewayEndpoint L$1;
    public DshGateway L$2;
    public int I$0;
    public final DshGateway this$0;
    public Object result;
    public int label;

    public DigestContinuation(DshGateway dshGateway, Continuation continuation) {
        super(continuation);
        this.this$0 = dshGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws NoSuchAlgorithmException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // A NoSuchAlgorithmException from this call propagates out of invokeSuspend.
        return DshGateway.resolveEndpoint(this.this$0, this);
    }
}
