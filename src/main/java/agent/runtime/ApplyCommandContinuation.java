/*
 * Keeps the engine, tool key and invocation id of an idempotent command apply across a suspension.
 */
package agent.runtime;

import app.agent6.AgentRuntimeSupport;
import sd.d_2;
import ud.c_2;

public final class ApplyCommandContinuation extends c_2 {
    public WorkflowEngine engine;
    public String toolKey;
    public String invocationId;
    public Object result;
    public int flags;

    public ApplyCommandContinuation(d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Stores the resumed value and sets the sign bit of flags (2 becomes -2147483646). It then
        // re-enters AgentRuntimeSupport.applyCommandIdempotent with nulls and this object.
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return AgentRuntimeSupport.applyCommandIdempotent(null, null, null, this);
    }
}
