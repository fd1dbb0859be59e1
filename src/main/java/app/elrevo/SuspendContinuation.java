/*
 * Holds the suspended state of a LazyProvider.reloadIfStale call so that the call can be resumed
 * later. The public fields keep the values that call saves across a suspension.
 */
package app.elrevo;

import app.callbacks.UnaryFunction;
import app.coroutines.ContinuationFrame;
import mh.Mutex2;

public final class SuspendContinuation extends ContinuationFrame {
    public Object result;
    public int labelState;
    public UnaryFunction callback;
    public Mutex2 context;
    public long sequenceId;
    public Object savedState;
    public final LazyProvider owner;

    public SuspendContinuation(LazyProvider lazyProvider, ContinuationFrame continuation) {
        super(continuation);
        this.owner = lazyProvider;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of labelState marks the frame as resumed, and the lower bits keep
        // the saved state.
        this.labelState |= Integer.MIN_VALUE;
        // Re-enters reloadIfStale with a null first argument and this frame, so the stored result
        // and fields supply its state.
        return this.owner.reloadIfStale(null, this);
    }
}
