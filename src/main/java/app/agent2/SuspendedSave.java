/*
 * Continuation for AgentTaskController.dispatchCommand with fields for the command, dispatch
 * state, run and invocation. Resuming stores the value, sets the top bit of flags and re-enters
 * dispatchCommand with itself.
 */
package app.agent2;

import agent.ToolCommand;
import agent.dispatch.DispatchState;
import app.agent.AgentTaskController;

public final class SuspendedSave extends ud.c_2 {
    public Object input;
    public int flags;
    public final AgentTaskController owner;
    public ToolCommand batch;
    public DispatchState session;
    public AgentRunEntity cursor;
    public InvocationEntity context;

    public SuspendedSave(AgentTaskController owner, ud.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        input = value;
        flags |= Integer.MIN_VALUE;
        return owner.dispatchCommand(null, this);
    }
}
