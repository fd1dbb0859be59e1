/*
 * Kept for app.toolpkg.Sha256Hasher.execute between resumptions: the loop outcome, the call hash,
 * the label and the last result.
 */
package agent.runtime;

public final class ExecuteContinuation extends ud.c_2 {
    public WorkflowEngine sink;
    public AgentLoopOutcome state;
    public int label;
    public Object result;
    public String callHash;

    public ExecuteContinuation(final sd.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 changes; the rest of label is kept.
        label |= Integer.MIN_VALUE;
        return app.toolpkg.Sha256Hasher.execute(null, null, null, this);
    }
}
