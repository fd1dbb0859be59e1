/*
 * Suspend frame with public, mutable slots for an approval step: two runs, an invocation id, a
 * call hash, an epoch, the owning WorkflowEngine, an approval supplier and a store. When resumed,
 * invokeSuspend keeps the incoming value and re-enters RuntimeHelpers.executeRunningInvocation.
 */
package agent.runtime;

import continuations.ResumeHandle;
import coroutines.SuspendFrame;
import agent.AgentRun;
import agent.ResolveAgentApproval;
import app.toolpkg.RuntimeHelpers;
import app.callbacks.ValueSupplier;

public final class ApprovalStepContinuation extends SuspendFrame {
    public AgentRun run;
    public String invocationId;
    public String callHash;
    public WorkflowEngine owner;
    public ValueSupplier approval;
    public AgentRun parentRun;
    public long epoch;
    public Object result;
    public ResolveAgentApproval store;
    public int suspendFlags;

    public ApprovalStepContinuation(ResumeHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in 0x80000000 sets bit 31, which makes suspendFlags negative and leaves the lower
        // bits unchanged. The frame itself is then the only non-empty argument passed on.
        this.suspendFlags |= 0x80000000;
        return RuntimeHelpers.executeRunningInvocation(
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                this);
    }
}
