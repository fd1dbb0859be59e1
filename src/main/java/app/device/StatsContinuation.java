/*
 * Holds the resumable state for a call to AgentTaskController.querySms. Each resume stores the
 * incoming value in result, sets the top bit of label and calls querySms again, passing null and
 * this object; key and savedInt are kept between steps.
 */
package app.device;

import app.agent.AgentTaskController;

import java.io.IOException;

import org.json.JSONException;

public final class StatsContinuation extends ud.c_2 {
    public Object result;
    public int label;
    public String key;
    public int savedInt;
    public final AgentTaskController controller;

    public StatsContinuation(AgentTaskController agentTaskController, ud.c_2 continuation) {
        super(continuation);
        this.controller = agentTaskController;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException, JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AgentTaskController.querySms(this.controller, null, this);
    }
}
