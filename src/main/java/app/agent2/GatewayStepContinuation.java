/*
 * Keeps the suspended state of AgentRuntimeHolder.loadNames: the holder, a resume label and the
 * last result.
 */
package app.agent2;

import app.agent.admin.AgentRuntimeHolder;

/**
 * Continuation for AgentRuntimeHolder.loadNames.
 */
public final class GatewayStepContinuation extends ud.c_2 {
    public final AgentRuntimeHolder gateway;
    public int label;
    public Object result;

    public GatewayStepContinuation(AgentRuntimeHolder agentRuntimeHolder, ud.c_2 continuation) {
        super(continuation);
        this.gateway = agentRuntimeHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit, then re-enters loadNames with null and this object and returns
        // whatever it returns.
        this.label |= Integer.MIN_VALUE;
        return gateway.loadNames(null, this);
    }
}
