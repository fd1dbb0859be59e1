/*
 * A continuation object bound to a WorkflowEngine that, when invoked, stores the result and passes
 * itself to runInContext.
 */
package agent.runtime;

public final class WorkflowContinuation extends ud.c_2 {
    public final WorkflowEngine owner;
    public Object result;
    public int label;

    public WorkflowContinuation(WorkflowEngine owner, sd.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override

    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label without changing its lower bits, before runInContext is
        // called with null arguments and this object.
        label = label | Integer.MIN_VALUE;
        return owner.runInContext(null, null, this);
    }
}
