/*
 * Resume state for VirtualScreenController.tap. invokeSuspend stores the delivered result, sets
 * the sign bit of label and calls tap again with a null request and itself as continuation.
 */
package dsh.vscreen;

import ud.c_2;

public final class CaptureCommitContinuation extends c_2 {
    public TapRequest L$0;
    public int label;
    public Object result;
    public final VirtualScreenController this$0;

    public CaptureCommitContinuation(VirtualScreenController virtualScreenController, c_2 completion) {
        super(completion);
        this.this$0 = virtualScreenController;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.tap(null, this);
    }
}
