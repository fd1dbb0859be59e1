/*
 * Suspension frame for ScrollCoordinator.runScroll. Resuming stores the result, sets the sign bit
 * of label, and calls runScroll again with this frame and the captured coordinator.
 */
package app.runtime3;

import ud.Continuation;

public final class ResultContinuation extends Continuation {
    public int label;
    public Object result;
    public final ScrollCoordinator outer;

    public ResultContinuation(ScrollCoordinator coordinator, Continuation completion) {
        super(completion);
        this.outer = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ScrollCoordinator.runScroll(this.outer, null, null, this);
    }
}
