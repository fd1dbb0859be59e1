/*
 * Suspend frame with only a result slot and flags. On resume it stores the incoming value, sets
 * bit 31 of suspendFlags and re-enters AgentUtils.guardedCall with nulls, false and this frame as
 * arguments.
 */
package agent.runtime;

import continuations.ResumeHandle;
import coroutines.SuspendFrame;
import app.agent6.AgentUtils;

public final class PolicyContinuation extends SuspendFrame {
    public Object result;
    public int suspendFlags;

    public PolicyContinuation(ResumeHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= 0x80000000;
        return AgentUtils.guardedCall(
                null,
                null,
                null,
                false,
                this);
    }
}
