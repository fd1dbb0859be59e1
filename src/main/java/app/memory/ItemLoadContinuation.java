/*
 * Resume frame for MemoryStore.deleteItem that carries a MemoryItemRowUi in L$0 and two strings in
 * L$1 and L$2. invokeSuspend keeps the resumed value in result, sets label's sign bit, and
 * re-enters deleteItem with null and this frame.
 */
package app.memory;

import coroutine.ContinuationBase;

public final class ItemLoadContinuation extends ContinuationBase {
    public MemoryItemRowUi L$0;
    public String L$1;
    public String L$2;
    public int label;
    public Object result;
    public final MemoryStore this$0;

    public ItemLoadContinuation(MemoryStore memoryStore, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = memoryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteItem(null, this);
    }
}
