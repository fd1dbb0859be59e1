/*
 * Resumes AgentRuntimeHolder.loadOne: invokeSuspend stores the incoming value in result, sets the
 * sign bit of label, then calls loadOne again with null and this object.
 */
package app.agent2;

import app.agent.admin.AgentRuntimeHolder;
import ud.c_2;

public final class ArtifactContinuation extends c_2 {
    public Object result;
    public final AgentRuntimeHolder scope;

    public int label;

    public ArtifactContinuation(AgentRuntimeHolder agentRuntimeHolder, c_2 continuation) {
        super(continuation);
        this.scope = agentRuntimeHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.scope.loadOne(null, this);
    }
}
