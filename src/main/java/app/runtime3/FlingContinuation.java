/*
 * Suspension frame for GestureDetection.detectDrag. The L$ fields, F$0 and result hold values kept
 * across a suspension. invokeSuspend stores the result, sets the sign bit of label, and calls
 * detectDrag again with this frame.
 */
package app.runtime3;

import app.callbacks.BinaryFunction;
import continuations.Resumable;
import ud.Continuation;
import app.gestures.SpeedTracker;
import app.intrinsics.ValueRef;
import pointer.PointerChange;
import app.pointer.PointerScope;

public final class FlingContinuation extends Continuation {
    public ValueRef L$2;
    public SpeedTracker L$3;
    public PointerChange L$4;
    public BinaryFunction L$0;
    public float F$0;
    public Object result;
    public int label;
    public PointerScope L$1;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GestureDetection.detectDrag(null, 0L, null, this);
    }

    public FlingContinuation(Resumable completion) {
        super(completion);
    }
}
