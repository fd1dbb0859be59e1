/*
 * Suspended state for WorkflowEngine.loadState. owner is fixed at construction, and invokeSuspend
 * records the result, sets label's sign bit and calls loadState with a null first argument.
 */
package agent.runtime;

public final class LoadStateContinuation extends ud.c_2 {
    public LoadStateContinuation(WorkflowEngine owner, sd.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }
    public final WorkflowEngine owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadState(null, this);
    }
}
