/*
 * Resume frame for MemoryStore.ignoreCandidates, holding a List in L$0: invokeSuspend keeps the
 * resumed value in result, sets the sign bit of label, and calls ignoreCandidates again with a
 * null first argument and this frame.
 */
package app.memory;

import java.util.List;
import coroutine.ContinuationBase;

public final class ExtractionContinuation extends ContinuationBase {
    public List L$0;
    public int label;
    public Object result;
    public final MemoryStore this$0;

    public ExtractionContinuation(MemoryStore memoryStore, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = memoryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.ignoreCandidates(null, this);
    }
}
