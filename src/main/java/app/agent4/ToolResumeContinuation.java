/*
 * Suspension frame for AgentRuntimeHolder.addServer: when resumed, it saves the result, marks
 * label and re-enters addServer with itself.
 */
package app.agent4;

import ud.c_2;
import app.agent.admin.AgentRuntimeHolder;

public final class ToolResumeContinuation extends c_2 {
    public Object result;
    /**
     * This class never writes savedName, savedValue or server; they are public mutable fields on
     * the frame.
     */
    public String savedName;
    public String savedValue;
    public AgentServerEntry server;
    public int label;
    public final AgentRuntimeHolder runtimeHolder;

    public ToolResumeContinuation(AgentRuntimeHolder agentRuntimeHolder, c_2 continuation) {
        super(continuation);
        this.runtimeHolder = agentRuntimeHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspending method that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.runtimeHolder.addServer(this);
    }
}
