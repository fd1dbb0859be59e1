/*
 * Serves as the continuation for AgentTaskController.refreshTools(false, …): invokeSuspend stores
 * the delivered result, sets the top bit of stateFlags, then calls refreshTools again, passing
 * itself.
 */
package app.agent4;

import app.agent.AgentTaskController;

public final class SuspendingCall extends ud.c_2 {
    public final AgentTaskController handler;
    public int stateFlags;
    public Object result;

    public SuspendingCall(AgentTaskController agentTaskController, ud.c_2 continuation) {
        super(continuation);
        this.handler = agentTaskController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= 0x80000000;
        return this.handler.refreshTools(false, this);
    }
}
