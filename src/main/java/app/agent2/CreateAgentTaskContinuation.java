/*
 * Resume state for AgentTaskController.createAgentTask: invokeSuspend keeps the resumed value in
 * result, flags label, and calls createAgentTask again with a null request and this object.
 */
package app.agent2;

import agent.AgentRequest;
import app.agent.AgentTaskController;
import ud.c_2;

public final class CreateAgentTaskContinuation extends c_2 {
    public final AgentTaskController function;
    public int label;
    public Object result;
    public AgentRequest stateHolder;

    public CreateAgentTaskContinuation(AgentTaskController agentTaskController, c_2 continuation) {
        super(continuation);
        this.function = agentTaskController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit; e.g. label 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;

        return this.function.createAgentTask(null, this);
    }
}
