package app.chat4;

import java.security.NoSuchAlgorithmException;
import java.util.List;

import coroutine.ContinuationStep;

public final class LaunchContinuation extends ContinuationStep {

    public final DshGateway owner;
    public List items;
    public app.chat2.DshGateway request;
    public int label;
    public Object result;

    public LaunchContinuation(DshGateway owner, ContinuationStep completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws NoSuchAlgorithmException {
        this.result = obj;
        // Sets the sign bit on label, which start checks to tell a resumed call from a new one.
        // It then re-enters start (DshGateway.kt) with this same frame, so items (the model list) and request (the started chat2 gateway session) carry over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.start(this);
    }
}
