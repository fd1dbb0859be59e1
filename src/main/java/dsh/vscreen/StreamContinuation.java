package dsh.vscreen;

import mh.c_2;

/**
 * Resume state for VirtualScreenController.status. invokeSuspend stores the delivered result, sets
 * the sign bit of label and calls status again with itself as the only argument.
 */
public final class StreamContinuation extends ud.c_2 {
    public c_2 L$0;
    public int label;
    public Object result;
    public final VirtualScreenController this$0;

    public StreamContinuation(VirtualScreenController virtualScreenController, ud.c_2 completion) {
        super(completion);
        this.this$0 = virtualScreenController;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.status(this);
    }
}
