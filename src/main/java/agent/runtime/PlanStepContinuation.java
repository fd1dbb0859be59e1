/*
 * Suspend frame with public slots for a plan step: the run, an AgentTask, a TaskRepository, the
 * owning PackageRequest, the step list, a Ready2 value, the step index and an invocation id.
 */
package agent.runtime;

import java.util.List;

import continuations.ResumeHandle;
import coroutines.SuspendFrame;
import agent.AgentRun;
import agent.AgentTask;
import agent.TaskRepository;
import app.agent6.AgentUtils;

public final class PlanStepContinuation extends SuspendFrame {
    public AgentRun run;
    public AgentTask modelBinding;
    public TaskRepository policy;
    public PackageRequest owner;
    public List steps;
    public Ready2 budget;
    public int stepIndex;
    public Object result;
    public String invocationId;
    public int suspendFlags;

    public PlanStepContinuation(ResumeHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 makes suspendFlags negative. AgentUtils.collectToolResults is then
        // re-entered with null or zero for every argument except this frame.
        this.suspendFlags |= 0x80000000;
        return AgentUtils.collectToolResults(
                null,
                null,
                null,
                null,
                null,
                0,
                null,
                null,
                null,
                null,
                this);
    }
}
