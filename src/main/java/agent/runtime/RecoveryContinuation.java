/*
 * Suspend frame with public slots for the run, a SpentBudget, a pending AgentLoopMarker, the
 * owning PackageRequest, a TaskRepository, the step index and an invocation id.
 */
package agent.runtime;

import continuations.ResumeHandle;
import coroutines.SuspendFrame;
import agent.AgentRun;
import agent.SpentBudget;
import agent.TaskRepository;
import app.agent6.AgentUtils;

public final class RecoveryContinuation extends SuspendFrame {
    public AgentRun run;
    public SpentBudget approval;
    public AgentLoopMarker pending;
    public PackageRequest owner;
    public Object result;
    public TaskRepository store;
    public int stepIndex;
    public Object suspendResult;
    public String invocationId;
    public int suspendFlags;

    public RecoveryContinuation(ResumeHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unlike the other frames here, this one puts the resumed value into suspendResult and
        // leaves the separate result slot untouched. It then sets bit 31 and re-enters
        // AgentUtils.advanceToolRun with this frame as the only non-empty argument.
        this.suspendResult = obj;
        this.suspendFlags |= 0x80000000;
        return AgentUtils.advanceToolRun(
                null,
                null,
                null,
                null,
                null,
                0,
                null,
                null,
                null,
                this);
    }
}
