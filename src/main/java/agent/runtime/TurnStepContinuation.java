/*
 * Suspend frame with slots for the run and an AppLogger. On resume it stores the incoming value,
 * sets bit 31 of suspendFlags and re-enters ModelSupport.prepareTurn with three nulls and this
 * frame.
 */
package agent.runtime;

import continuations.ResumeHandle;
import coroutines.SuspendFrame;
import agent.AgentRun;
import app.model.files.ModelSupport;

public final class TurnStepContinuation extends SuspendFrame {
    public Object result;
    public int suspendFlags;
    public AgentRun run;
    public AppLogger policy;

    public TurnStepContinuation(ResumeHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= 0x80000000;
        return ModelSupport.prepareTurn(
                null,
                null,
                null,
                this);
    }
}
