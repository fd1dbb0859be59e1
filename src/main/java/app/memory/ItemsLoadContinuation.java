/*
 * Resume frame for MemoryStore.loadVectorStatus with no saved locals: invokeSuspend puts the
 * resumed value in result, sets the sign bit of label, and calls loadVectorStatus again with this
 * frame.
 */
package app.memory;

import coroutine.ContinuationBase;

public final class ItemsLoadContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final MemoryStore this$0;

    public ItemsLoadContinuation(MemoryStore memoryStore, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = memoryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadVectorStatus(this);
    }
}
