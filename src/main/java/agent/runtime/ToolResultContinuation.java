/*
 * Suspend frame with public slots for finishing a tool invocation: two run slots, a
 * PendingApprovalExecution, an InvocationStatus, the owning WorkflowEngine, an invocation id, a
 * call hash, a pause reason, a tool key, a ResolveAgentApproval and the epoch.
 */
package agent.runtime;

import continuations.ResumeHandle;
import coroutines.SuspendFrame;
import agent.AgentRun;
import agent.InvocationStatus;
import agent.PauseReason;
import agent.ResolveAgentApproval;
import app.toolpkg.RuntimeHelpers;

public final class ToolResultContinuation extends SuspendFrame {
    public AgentRun run;
    public PendingApprovalExecution toolCall;
    public InvocationStatus store;
    public WorkflowEngine owner;
    public String invocationId;
    public String callHash;
    public PauseReason pauseReason;
    public String toolKey;
    public ResolveAgentApproval approval;
    public AgentRun run2;
    public long epoch;
    public Object result;
    public int suspendFlags;

    public ToolResultContinuation(ResumeHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 makes suspendFlags negative. RuntimeHelpers.finishInvocationResult then
        // gets nine null arguments and this frame.
        this.suspendFlags |= 0x80000000;
        return RuntimeHelpers.finishInvocationResult(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                this);
    }
}
