/*
 * Continuation that, when resumed, records the result and calls ImageSupport.awaitImageRequest
 * again with itself.
 */
package com.ralbetro.mca;

public final class ReleaseModelContinuation extends ud.c_2 {
    public Object result;
    public int state;

    public ReleaseModelContinuation(sd.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object awaitImageRequestResult = ImageSupport.awaitImageRequest(null, this);
        // The suspension marker is passed back unchanged; any other value is wrapped in a new
        // nd.n_2 before it is returned.
        if (awaitImageRequestResult == td.a_2.COROUTINE_SUSPENDED) {
            return awaitImageRequestResult;
        }
        return new nd.n_2(awaitImageRequestResult);
    }
}
