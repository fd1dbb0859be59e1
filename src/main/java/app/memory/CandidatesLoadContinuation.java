/*
 * Resume frame for MemoryStore.loadMemoryItems, carrying one string in L$0: invokeSuspend keeps
 * the resumed value in result, sets the sign bit of label, and re-enters loadMemoryItems with this
 * frame as its only argument.
 */
package app.memory;

import coroutine.ContinuationBase;

public final class CandidatesLoadContinuation extends ContinuationBase {
    public String L$0;
    public int label;
    public Object result;
    public final MemoryStore this$0;

    public CandidatesLoadContinuation(MemoryStore memoryStore, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = memoryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMemoryItems(this);
    }
}
