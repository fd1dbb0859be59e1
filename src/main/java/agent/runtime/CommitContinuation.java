/*
 * Carries the locals of app.model.files.SharedUtils.pauseRunCommand, among them the pause receipt,
 * tool key and epoch, across a suspension.
 */
package agent.runtime;

public final class CommitContinuation extends ud.c_2 {
    public WorkflowEngine sink;
    public agent.AgentRun command;
    public agent.PauseAgentRun receipt;
    public String toolKey;
    public long epoch;
    public agent.AgentRun run;
    public int label;
    public Object result;

    public CommitContinuation(final sd.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters pauseRunCommand with two nulls and this object, after the result has been
        // stored above.
        return app.model.files.SharedUtils.pauseRunCommand(null, null, this);
    }
}
