/*
 * Carries the suspended state of WorkflowWakeManager.hasDueWake: on resume it stores the result,
 * sets the top bit of label, and re-enters hasDueWake with 0L and itself.
 */
package workflow4;

public final class HasDueWakeContinuation extends ud.c_2 {
    public long delay;
    public Object result;
    public final WorkflowWakeManager owner;
    public int label;

    public HasDueWakeContinuation(WorkflowWakeManager workflowWakeManager, ud.c_2 continuation) {
        super(continuation);
        this.owner = workflowWakeManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasDueWake(0L, this);
    }
}
