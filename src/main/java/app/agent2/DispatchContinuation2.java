/*
 * Continuation frame for a suspended AgentTaskController.dispatch call. The fields result, step,
 * key and label hold its progress between suspension and resumption, and invokeSuspend hands this
 * frame back to dispatch.
 */
package app.agent2;

import app.agent.AgentTaskController;
import ud.c_2;

public final class DispatchContinuation2 extends c_2 {
    public Object result;

    public final AgentTaskController owner;

    public InvocationEntity step;

    public String key;

    public int label;

    public DispatchContinuation2(AgentTaskController owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
