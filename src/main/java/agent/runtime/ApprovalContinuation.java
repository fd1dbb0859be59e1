/*
 * A continuation object that keeps a token, the last result handed in and an integer label, and
 * passes itself to WorkflowEngine.recordApproval when invoked.
 */
package agent.runtime;

public final class ApprovalContinuation extends ud.c_2 {
    public final WorkflowEngine owner;
    public String token;
    public Object result;
    public int label;

    public ApprovalContinuation(WorkflowEngine owner, ud.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override

    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits, before recordApproval is called
        // with null arguments and this object.
        label = label | Integer.MIN_VALUE;
        return owner.recordApproval(null, null, this);
    }
}
