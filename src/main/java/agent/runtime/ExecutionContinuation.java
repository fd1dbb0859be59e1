/*
 * Suspend frame with only a result slot and flags. On resume it stores the incoming value, sets
 * bit 31 of suspendFlags and re-enters ModelSupport.execute with this frame as the only non-null
 * argument.
 */
package agent.runtime;

import continuations.ResumeHandle;
import coroutines.SuspendFrame;
import app.model.files.ModelSupport;

public final class ExecutionContinuation extends SuspendFrame {
    public Object result;
    public int suspendFlags;

    public ExecutionContinuation(ResumeHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= 0x80000000;
        return ModelSupport.execute(null, null, this);
    }
}
