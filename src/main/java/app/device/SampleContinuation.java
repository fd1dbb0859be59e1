/*
 * Holds the resumable state for a call to AgentTaskController.setTorch. Each resume stores the
 * incoming value in result, sets the top bit of label and calls setTorch again, passing null and
 * then this object.
 */
package app.device;

import app.agent.AgentTaskController;

import org.json.JSONException;

public final class SampleContinuation extends ud.c_2 {
    public int label;
    public Object result;
    public final AgentTaskController controller;

    public SampleContinuation(AgentTaskController agentTaskController, ud.c_2 continuation) {
        super(continuation);
        this.controller = agentTaskController;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AgentTaskController.setTorch(this.controller, null, this);
    }
}
