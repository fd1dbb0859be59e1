package dsh.vscreen;

import app.vscreen.VScreenCommandHandler;
import ud.c_2;

/**
 * Resume state for VScreenCommandHandler.handleSwipe. invokeSuspend stores the delivered result,
 * sets the sign bit of label and calls handleSwipe again with a null first argument and itself as
 * continuation.
 */
public final class ReadFrameContinuation extends c_2 {
    public VScreenCommandHandler L$0;
    public int label;
    public Object result;
    public final VScreenCommandHandler this$0;

    public ReadFrameContinuation(VScreenCommandHandler handler, c_2 completion) {
        super(completion);
        this.this$0 = handler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleSwipe(null, this);
    }
}
