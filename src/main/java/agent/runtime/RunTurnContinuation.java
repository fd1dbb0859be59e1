/*
 * Suspend frame with public slots for a turn: an invocation id, an AgentTask, the run and parent
 * run, the owning WorkflowEngine, a StepPlan, the epoch and a ContinueAgentTask. On resume it
 * stores the incoming value, sets bit 31 of suspendFlags and re-enters RuntimeHelpers.runTurn with
 * this frame as the only non-null argument.
 */
package agent.runtime;

import continuations.ResumeHandle;
import coroutines.SuspendFrame;
import agent.AgentRun;
import agent.AgentTask;
import agent.ContinueAgentTask;
import agent.StepPlan;
import app.toolpkg.RuntimeHelpers;

public final class RunTurnContinuation extends SuspendFrame {
    public String invocationId;
    public AgentTask modelBinding;
    public AgentRun run;
    public WorkflowEngine owner;
    public AgentRun parentRun;
    public StepPlan application;
    public long epoch;
    public Object result;
    public ContinueAgentTask transcript;
    public int suspendFlags;

    public RunTurnContinuation(ResumeHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= 0x80000000;
        return RuntimeHelpers.runTurn(
                null,
                null,
                this);
    }
}
