/*
 * Resume frame for MemoryStore.submitCandidates: invokeSuspend stores the value it is resumed with
 * in result, sets the sign bit of label, and calls submitCandidates again with a null first
 * argument and this frame.
 */
package app.memory;

import coroutine.ContinuationBase;

public final class ActionContinuation extends ContinuationBase {
    public String L$0;
    public int label;
    public Object result;
    public final MemoryStore this$0;

    public ActionContinuation(MemoryStore memoryStore, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = memoryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitCandidates(null, this);
    }
}
