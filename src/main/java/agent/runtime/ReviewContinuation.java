/*
 * Keeps the run and the PendingOwnerResume outcome of app.toolpkg.Sha256Hasher.review between
 * resumptions.
 */
package agent.runtime;

public final class ReviewContinuation extends ud.c_2 {
    public WorkflowEngine sink;
    public agent.AgentRun run;
    public PendingOwnerResume outcome;
    public int label;
    public Object result;

    public ReviewContinuation(final sd.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31 leaves the step number in the low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return app.toolpkg.Sha256Hasher.review(null, null, null, this);
    }
}
