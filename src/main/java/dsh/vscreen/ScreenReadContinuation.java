package dsh.vscreen;

import app.vscreen.VScreenCommandHandler;
import ud.c_2;

/**
 * Resume state for VScreenCommandHandler.readScreen that holds no saved object. invokeSuspend
 * stores the result, sets the sign bit of label and calls readScreen again with null and itself.
 */
public final class ScreenReadContinuation extends c_2 {
    public int label;
    public Object result;
    public final VScreenCommandHandler this$0;

    public ScreenReadContinuation(VScreenCommandHandler handler, c_2 completion) {
        super(completion);
        this.this$0 = handler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readScreen(null, this);
    }
}
