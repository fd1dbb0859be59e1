/*
 * Resumable frame for the runner's B0 method. On resumption it records the value in result, sets
 * the sign bit of label and re-enters B0 with null and itself.
 */
package workflow4;

public final class RunContinuation2 extends ud.c_2 {
    public final org.mozilla.gecko.process.r_2 owner;
    public Object result;
    public int label;

    public RunContinuation2(org.mozilla.gecko.process.r_2 workflowRunner, ud.c_2 continuation) {
        super(continuation);
        this.owner = workflowRunner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.B0(null, this);
    }
}
