/*
 * Resume frame for MemoryStore.refreshItems holding a boolean in Z$0 and a string in L$0.
 * invokeSuspend keeps the resumed value in result, sets label's sign bit, and calls refreshItems
 * again with false and this frame.
 */
package app.memory;

import coroutine.ContinuationBase;

public final class SaveContinuation extends ContinuationBase {
    public boolean Z$0;
    public String L$0;
    public Object result;
    public int label;
    public final MemoryStore this$0;

    public SaveContinuation(MemoryStore memoryStore, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = memoryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshItems(false, this);
    }
}
