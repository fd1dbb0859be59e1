/*
 * Suspension frame for ModelAgentRunner.executeAttempt that keeps the cursor, the rejected tool
 * spec, the acquired tool call, the request, the rejection, the attempt, the turn flags and the
 * resumed value.
 */
package agent.lease;

import agent.AgentModelAttemptRef;
import agent.AgentModelRequest;

public final class ToolRejectContinuation extends ud.c_2 {
    public q4.e_2 cursor;
    public Rejected toolSpec;
    public Acquired toolCall;
    public AgentModelRequest request;
    public RejectedCall rejected;
    public AgentModelAttemptRef attempt;
    public LeaseFlags turn;
    public int flags;
    public Object result;
    public final ModelAgentRunner engine;

    public ToolRejectContinuation(ModelAgentRunner modelAgentRunner, ud.c_2 continuation) {
        super(continuation);
        this.engine = modelAgentRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        flags |= Integer.MIN_VALUE;
        // All three leading arguments are null on resumption, so executeAttempt relies on these
        // fields.
        return this.engine.executeAttempt(null, null, null, this);
    }
}
