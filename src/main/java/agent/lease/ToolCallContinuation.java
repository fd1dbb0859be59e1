/*
 * Suspension frame for ModelAgentRunner.resume that keeps the tool result, a pending value, the
 * attempt, the turn flags, the flags word and the resumed value.
 */
package agent.lease;

import agent.AgentModelAttemptRef;
import agent.AgentModelResult;

public final class ToolCallContinuation extends ud.c_2 {
    public AgentModelResult tools;
    public Object value;
    public AgentModelAttemptRef attempt;
    public LeaseFlags turn;
    public int flags;
    public Object result;
    public final ModelAgentRunner engine;

    public ToolCallContinuation(ModelAgentRunner modelAgentRunner, ud.c_2 continuation) {
        super(continuation);
        this.engine = modelAgentRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        flags |= Integer.MIN_VALUE;
        // resume gets null arguments on resumption, so the attempt and turn must already be saved
        // in this frame.
        return this.engine.resume(null, null, this);
    }
}
