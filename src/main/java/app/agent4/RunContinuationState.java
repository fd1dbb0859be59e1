/*
 * Resume frame for AgentRuntimeHolder.createWorkflow: on resume it stores the result, sets the
 * sign bit of label and re-enters createWorkflow with null arguments and itself.
 */
package app.agent4;

import app.agent.admin.AgentRuntimeHolder;

public final class RunContinuationState extends ud.c_2 {
    public Object result;
    public int label;
    public final AgentRuntimeHolder owner;
    public String pendingKey;
    public String pendingValue;

    public RunContinuationState(AgentRuntimeHolder owner, ud.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.createWorkflow(null, null, this);
    }
}
