package dsh.vscreen;

import ud.c_2;

/**
 * Resume state for VirtualScreenController.swipe. invokeSuspend keeps the delivered result, sets
 * the sign bit of label and calls swipe again with a null request and itself as continuation.
 */
public final class FlushContinuation extends c_2 {
    public SwipeRequest L$0;
    public int label;
    public Object result;
    public final VirtualScreenController this$0;

    public FlushContinuation(VirtualScreenController virtualScreenController, c_2 completion) {
        super(completion);
        this.this$0 = virtualScreenController;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.swipe(null, this);
    }
}
