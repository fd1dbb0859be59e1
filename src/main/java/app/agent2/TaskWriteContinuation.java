/*
 * Continuation object for OutboxStore.claimEntry. On resume it stores the value, sets the sign bit
 * of label, and calls claimEntry again with null, null, 0L and itself.
 */
package app.agent2;

import ud.ContinuationImpl;

public final class TaskWriteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OutboxStore store;

    public TaskWriteContinuation(OutboxStore agentOutboxStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = agentOutboxStore;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return OutboxStore.claimEntry(this.store, null, null, 0L, this);
    }
}
