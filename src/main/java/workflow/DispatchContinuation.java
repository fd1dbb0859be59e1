package workflow;

import agent.AgentRun;
import agent.AgentTask;
import agent.runtime.AgentLoopResume;
import agent.workflow.ArchiveRuntime;
import app.agent.admin.DispatchHolder;

/**
 * Resumable frame for DispatchHolder.apply; task, run, loop resume and archive runtime persist
 * between suspensions.
 */
public final class DispatchContinuation extends ud.c_2
{
    public AgentTask task;
    public AgentLoopResume loopResume;
    public Object result;
    public ArchiveRuntime archiveRuntime;
    public int label;
    public AgentRun run;
    public final DispatchHolder holder;

    public DispatchContinuation(final DispatchHolder holder, final ud.c_2 completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit marks the frame as resumed, so apply takes its state from these fields, not the
        // nulls.
        this.label |= Integer.MIN_VALUE;
        return this.holder.apply(null, null, null, null, this);
    }
}
