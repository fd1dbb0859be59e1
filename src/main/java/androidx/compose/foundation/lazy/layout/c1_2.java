/*
 * Holds the local state of the suspending `d1_2.a` across its suspension points. On resume, the
 * result is stored, the sign bit of `continuationState` is set to mark that this is a resumption,
 * and `d1_2.a` is re-entered with this object, which carries the saved state.
 */
package androidx.compose.foundation.lazy.layout;

/**
 * Continuation of the suspending {@code d1_2.a} call.
 */
public final class c1_2 extends ud.c_2 {

    public ee.x_2 flingInfo;
    public ee.v_2 visibleInfo;
    public int pendingIndex;
    public s.n_2 state;
    public int remainingItems;
    public int startOffset;
    public float targetOffset;
    public float velocity;
    public ee.t_2 scrollState;
    public float elapsedTime;
    public Object result;
    public int continuationState;

    public c1_2(sd.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object currentResult) {
        result = currentResult;
        continuationState |= Integer.MIN_VALUE;
        return d1_2.a(null, 0, 0, null, this);
    }
}
