package app.chat4;

import ud.Continuation;
import mh.Mutex2;

/**
 * Holds the state of a suspended DshGateway.stop call: resume label, the held Mutex2 and the
 * resumed result.
 */
public final class SuspendStepContinuation extends Continuation {
    public int label;
    public Mutex2 lock;
    public Object result;
    public final DshGateway gateway;

    public SuspendStepContinuation(DshGateway dshGateway, Continuation continuation) {
        super(continuation);
        this.gateway = dshGateway;
    }

    @Override // ud.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed before stop is re-entered with
        // it.
        this.label |= Integer.MIN_VALUE;
        return this.gateway.stop(this);
    }
}
