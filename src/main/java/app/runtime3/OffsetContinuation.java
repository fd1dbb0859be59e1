/*
 * Suspension frame for NestedFlingConnection.postFling. J$0 keeps a long across the suspension.
 * Resuming stores the result, sets the sign bit of label, and calls postFling again with this
 * frame.
 */
package app.runtime3;

import ud.Continuation;

public final class OffsetContinuation extends Continuation {
    public long J$0;
    public int label;
    public Object result;
    public final NestedFlingConnection outer;

    public OffsetContinuation(NestedFlingConnection connection, Continuation completion) {
        super(completion);
        this.outer = connection;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.postFling(0L, 0L, this);
    }
}
