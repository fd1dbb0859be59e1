/*
 * Resume record for CaptureGuard.requestCapture: invokeSuspend stores the resumed value, sets the
 * sign bit of state, then calls requestCapture with flags and itself.
 */
package app.chat4;

import app.capability.PickerRequest;

public final class ResumeState extends ud.c_2 {

    public int step;
    public Object result;
    public int state;

    public mh.a_2 request;
    public PickerRequest flags;

    public ResumeState(sd.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return CaptureGuard.INSTANCE.requestCapture(this.flags, this);
    }
}
