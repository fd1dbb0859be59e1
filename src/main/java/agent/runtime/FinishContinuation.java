/*
 * Saved locals of app.model.files.SharedUtils.startRunCommand: the start receipt, step plan, task,
 * tool key, epoch and run.
 */
package agent.runtime;

public final class FinishContinuation extends ud.c_2 {
    public WorkflowEngine sink;
    public agent.StartAgentRun receipt;
    public agent.StepPlan machine;
    public agent.AgentTask policy;
    public String toolKey;
    public long epoch;
    public agent.AgentRun run;
    public int label;
    public Object result;

    public FinishContinuation(final sd.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Calls startRunCommand again with nulls for its two leading arguments and this object.
        return app.model.files.SharedUtils.startRunCommand(null, null, this);
    }
}
