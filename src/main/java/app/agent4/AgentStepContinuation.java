/*
 * Suspension frame for AgentRuntimeHolder.performAction: when resumed, it stores the incoming
 * result, marks label and calls performAction again, handing this same frame back.
 */
package app.agent4;

import ud.c_2;
import app.agent.admin.AgentRuntimeHolder;

public final class AgentStepContinuation extends c_2 {
    public int label;
    public Object result;
    public final AgentRuntimeHolder runtimeHolder;

    public AgentStepContinuation(AgentRuntimeHolder agentRuntimeHolder, c_2 continuation) {
        super(continuation);
        this.runtimeHolder = agentRuntimeHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspending method that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.runtimeHolder.performAction(this);
    }
}
