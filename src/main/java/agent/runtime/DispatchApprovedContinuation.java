/*
 * Suspend frame with slots for an AgentApprovedDispatch, the owning WorkflowEngine and an
 * OutboxEntry. On resume it records the incoming value, sets bit 31 of suspendFlags and re-enters
 * CoroutineIntrinsics.dispatchApproved, passing this frame as the only non-null argument.
 */
package agent.runtime;

import continuations.ResumeHandle;
import coroutines.SuspendFrame;
import app.toolpkg.CoroutineIntrinsics;
import agent.dispatch.OutboxEntry;

public final class DispatchApprovedContinuation extends SuspendFrame {
    public AgentApprovedDispatch approvedDispatch;
    public Object result;
    public int suspendFlags;
    public WorkflowEngine owner;
    public OutboxEntry store;

    public DispatchApprovedContinuation(ResumeHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= 0x80000000;
        return CoroutineIntrinsics.dispatchApproved(null, null, this);
    }
}
