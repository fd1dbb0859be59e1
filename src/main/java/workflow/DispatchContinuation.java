package workflow;

import agent.AgentRun;
import agent.AgentTask;
import agent.runtime.AgentLoopResume;
import agent.workflow.ArchiveRuntime;

/**
 * Resumable frame for the workflow runner's execute (WorkflowRunner, which the first commit held as
 * DispatchHolder.apply); task, run, loop resume and archive runtime persist between suspensions.
 */
public final class DispatchContinuation extends ud.c_2
{
    public AgentTask task;
    public AgentLoopResume loopResume;
    public Object result;
    public ArchiveRuntime archiveRuntime;
    public int label;
    public AgentRun run;
    public final WorkflowRunner holder;

    public DispatchContinuation(final WorkflowRunner holder, final ud.c_2 completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit marks the frame as resumed, so execute takes its state from these fields, not the
        // nulls.
        this.label |= Integer.MIN_VALUE;
        return this.holder.execute(null, null, null, null, this);
    }
}
