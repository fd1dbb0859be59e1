/*
 * Holds the resumable state for a call to AgentTaskController.handleSensors. Each resume stores
 * the incoming value in result, sets the top bit of label and calls handleSensors again, passing
 * null as the middle argument and this object as the continuation.
 */
package app.device;

import app.agent.AgentTaskController;
import app.sensor.SensorCapability;

import org.json.JSONException;

public final class HardGateContinuation extends ud.c_2 {
    public int label;
    public SensorCapability capability;
    public Object result;
    public final AgentTaskController controller;

    public HardGateContinuation(AgentTaskController agentTaskController, ud.c_2 continuation) {
        super(continuation);
        this.controller = agentTaskController;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AgentTaskController.handleSensors(this.controller, null, this);
    }
}
