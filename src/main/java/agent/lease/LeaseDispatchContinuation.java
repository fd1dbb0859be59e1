/*
 * Holds the saved lease and the resume label for LeaseRegistry.settleStop while it is suspended.
 */
package agent.lease;

public final class LeaseDispatchContinuation extends ud.Continuation {
    public int label;
    public Lease L$0;
    public Object result;
    public final LeaseRegistry this$0;

    public LeaseDispatchContinuation(LeaseRegistry leaseRegistry, ud.Continuation completion) {
        super(completion);
        this.this$0 = leaseRegistry;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the result, sets the sign bit of label and re-enters settleStop with this object
        // so it resumes.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.settleStop(null, null, this);
    }
}
