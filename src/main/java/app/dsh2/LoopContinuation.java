/*
 * Holds state for a resumable call to ModelAdapter.relayEvents in public fields: an iterator,
 * counters, captured RuntimeStats and a binding. invokeSuspend stores the incoming value and calls
 * relayEvents again with itself.
 */
package app.dsh2;

import java.util.Iterator;

import app.inference.RuntimeStats;

public final class LoopContinuation extends ud.c_2 {
    public Iterator iterator;
    public int closures;
    public int view;
    public RuntimeStats captured;
    public Object result;
    public int label;
    public de.n_2 binding;
    public final ModelAdapter this$0;

    public LoopContinuation(ModelAdapter modelAdapter, ud.c_2 continuation) {
        super(continuation);
        this.this$0 = modelAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.relayEvents(null, null, null, null, this);
    }
}
