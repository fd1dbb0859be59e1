/*
 * Suspension state for McaControlsKt.animateProgressValue that holds the resumed result and saved
 * locals. invokeSuspend re-enters that function with placeholder arguments and itself, with
 * label's sign bit set.
 */
package app.feedback.ui;

public final class PageMotionContinuation extends ud.c_2 {
    public Object result;

    public PageMotionContinuation(sd.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return McaControlsKt.animateProgressValue(null, 0, false, this);
    }
    public o.a_2 animatable;
    public int index;
    public boolean isLooping;
    public float progress;
    public int label;
}
