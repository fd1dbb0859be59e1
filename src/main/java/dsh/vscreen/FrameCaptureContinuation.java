package dsh.vscreen;

import mh.a_2;
import ud.c_2;

/**
 * Resume state for ShizukuProbe.probe, with room for one object and one int in L$0 and I$0.
 * invokeSuspend stores the result, sets the sign bit of label and calls probe again.
 */
public final class FrameCaptureContinuation extends c_2 {
    public a_2 L$0;
    public int I$0;
    public int label;
    public Object result;
    public final ShizukuProbe this$0;

    public FrameCaptureContinuation(ShizukuProbe shizukuProbe, c_2 completion) {
        super(completion);
        this.this$0 = shizukuProbe;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.probe(this);
    }
}
