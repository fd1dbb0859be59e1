/*
 * Resume frame for MemoryStore.refreshSpaces carrying one string in L$0. invokeSuspend keeps the
 * resumed value in result, sets label's sign bit, and calls refreshSpaces again with this frame as
 * its only argument.
 */
package app.memory;

import coroutine.ContinuationBase;

public final class SubmitContinuation extends ContinuationBase {
    public String L$0;
    public Object result;
    public int label;
    public final MemoryStore this$0;

    public SubmitContinuation(MemoryStore memoryStore, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = memoryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshSpaces(this);
    }
}
