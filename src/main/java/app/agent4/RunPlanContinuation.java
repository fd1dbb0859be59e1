/*
 * Suspension frame for AgentTaskController.runAction: when resumed, it keeps the result, sets the
 * resume bit in label and calls runAction again with this frame.
 */
package app.agent4;

import ud.c_2;
import app.agent.AgentTaskController;

public final class RunPlanContinuation extends c_2 {
    public int label;
    public Object result;
    public final AgentTaskController controller;

    public RunPlanContinuation(AgentTaskController agentTaskController, c_2 continuation) {
        super(continuation);
        this.controller = agentTaskController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspending method that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.controller.runAction(null, null, this);
    }
}
