/*
 * Resume frame for MemoryStore.loadMemoryItemDetail carrying two strings in L$0 and L$1.
 * invokeSuspend stores the resumed value in result, sets label's sign bit, and re-enters
 * loadMemoryItemDetail with a null first argument and this frame.
 */
package app.memory;

import coroutine.ContinuationBase;

public final class RefreshContinuation extends ContinuationBase {
    public String L$0;
    public String L$1;
    public Object result;
    public int label;
    public final MemoryStore this$0;

    public RefreshContinuation(MemoryStore memoryStore, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = memoryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMemoryItemDetail(null, this);
    }
}
