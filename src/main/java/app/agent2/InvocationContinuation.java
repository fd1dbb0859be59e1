/*
 * Resumes AgentRuntimeHolder.loadTaskRecord: invokeSuspend records the incoming value in result,
 * sets the sign bit of label, then calls loadTaskRecord with null and this object.
 */
package app.agent2;

import app.agent.admin.AgentRuntimeHolder;
import ud.c_2;

public final class InvocationContinuation extends c_2 {
    public final AgentRuntimeHolder holder;

    public int label;

    public Object result;

    public InvocationContinuation(AgentRuntimeHolder agentRuntimeHolder, c_2 continuation) {
        super(continuation);
        this.holder = agentRuntimeHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.holder.loadTaskRecord(null, this);
    }
}
