/*
 * Continuation object for AgentTaskController.updateState that keeps the controller, a label and
 * the latest result. invokeSuspend records the incoming result, marks the label and calls
 * updateState again with itself as the continuation argument.
 */
package app.agent4;

import app.agent.AgentTaskController;
import ud.c_2;

public final class AgentStateContinuation extends c_2 {
    public final AgentTaskController controller;
    public int label;
    public Object result;

    public AgentStateContinuation(AgentTaskController agentTaskController, c_2 completion) {
        super(completion);
        this.controller = agentTaskController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        AgentTaskController agentTaskController = this.controller;
        return agentTaskController.updateState(null, this);
    }
}
