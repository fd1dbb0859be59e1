/*
 * Saved state for app.toolpkg.Sha256Hasher.call: the engine and run fields plus the resume label
 * and the result.
 */
package agent.runtime;

public final class CallContinuation extends ud.c_2 {
    public WorkflowEngine sink;
    public agent.AgentRun run;
    public int label;
    public Object result;

    public CallContinuation(final sd.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and leaves the step bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return app.toolpkg.Sha256Hasher.call(null, null, this);
    }
}
