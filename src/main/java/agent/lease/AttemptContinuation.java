/*
 * Suspension frame for ModelAgentRunner.acquireLease that keeps the attempt, the state label and
 * the last resumed value.
 */
package agent.lease;

import agent.AgentModelAttemptRef;

public final class AttemptContinuation extends ud.c_2 {
    public int label;
    public AgentModelAttemptRef attempt;
    public Object result;
    public final ModelAgentRunner engine;

    public AttemptContinuation(ModelAgentRunner modelAgentRunner, ud.c_2 continuation) {
        super(continuation);
        this.engine = modelAgentRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        // acquireLease is re-entered with a null first argument, so the attempt it needs must
        // already be saved in this frame.
        return this.engine.acquireLease(null, this);
    }
}
