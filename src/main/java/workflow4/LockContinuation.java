/*
 * Keeps the offset, flag and name for WorkflowWakeManager.removeSchedule across a resume;
 * invokeSuspend records the incoming value, sets the top bit of label and calls removeSchedule
 * with null, 0L and itself.
 */
package workflow4;

public final class LockContinuation extends ud.c_2 {
    public long offset;
    public boolean flag;
    public String name;
    public final WorkflowWakeManager owner;
    public Object result;
    public int label;

    public LockContinuation(WorkflowWakeManager workflowWakeManager, ud.c_2 continuation) {
        super(continuation);
        this.owner = workflowWakeManager;
    }

    @Override
    public final Object invokeSuspend(Object action) {
        this.result = action;
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeSchedule(null, 0L, this);
    }
}
