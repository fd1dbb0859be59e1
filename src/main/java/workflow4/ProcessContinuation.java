/*
 * Resumable frame for the runner's n0 method. Besides result and label, it has slots for a key, an
 * offset, a value, a history entry and a request, none of which this class writes.
 */
package workflow4;

public final class ProcessContinuation extends ud.c_2 {
    public final org.mozilla.gecko.process.r_2 owner;
    public String key;
    public long offset;
    public Object value;
    public WorkflowRunHistoryEntry state;
    public WorkflowExecutionRequest step;
    public Object result;
    public int label;

    public ProcessContinuation(org.mozilla.gecko.process.r_2 workflowRunner, ud.c_2 continuation) {
        super(continuation);
        this.owner = workflowRunner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null for the first three arguments and this frame as the last.
        return this.owner.n0(null, null, null, this);
    }
}
