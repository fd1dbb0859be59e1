/*
 * Continuation for a suspended generateImage call. When resumed, it keeps the delivered value in
 * result and calls generateImage again, passing itself.
 */
package app.dalvebex.state;

import dsh.error.RequestIdentity;

public final class FlowResumeContinuation extends ud.c_2 {
    public RequestIdentity flow;
    public Object result;
    public int labelBits;
    public final ImageGenerator owner;

    public FlowResumeContinuation(ImageGenerator imageGenerator, ud.c_2 continuation) {
        super(continuation);
        this.owner = imageGenerator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is OR-ed into labelBits before re-entry. Earlier bits are kept.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.generateImage(null, null, null, this);
    }
}
