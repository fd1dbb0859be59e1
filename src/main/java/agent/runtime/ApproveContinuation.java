/*
 * Keeps the saved values of app.toolpkg.Sha256Hasher.approve between resumptions.
 */
package agent.runtime;

public final class ApproveContinuation extends ud.c_2 {
    public WorkflowEngine sink;
    public String toolKey;
    public String callHash;
    public agent.AgentRun run;
    public int label;
    public Object result;

    public ApproveContinuation(final sd.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only bit 31 and keeps the low bits, so label 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return app.toolpkg.Sha256Hasher.approve(null, null, null, null, this);
    }
}
