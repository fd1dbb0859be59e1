/*
 * Continuation for the suspending previewTemplate call on a WorkflowViewModel. Resuming it stores
 * the delivered value in result, sets the top bit of state, and re-enters previewTemplate with 0L
 * and this continuation.
 */
package app.agent4;

import coroutines.SuspendContinuation;

public final class LoadContinuation extends SuspendContinuation {
    public String key;
    public long deadline;
    public final app.agent4.WorkflowViewModel owner;
    public int state;
    public Object result;

    public LoadContinuation(app.agent4.WorkflowViewModel owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.previewTemplate(0L, this);
    }
}
