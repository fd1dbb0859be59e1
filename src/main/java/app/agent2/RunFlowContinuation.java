/*
 * Continuation frame for a suspended DispatchHolder.processStep call. The fields step and label
 * survive suspension, and invokeSuspend stores the resumed value in result before re-entering
 * processStep with this frame.
 */
package app.agent2;

import agent.AgentTransition;
import app.agent.admin.DispatchHolder;
import ud.c_2;

public final class RunFlowContinuation extends c_2 {
    public Object result;

    public final DispatchHolder owner;

    public AgentTransition step;

    public int label;

    public RunFlowContinuation(DispatchHolder owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processStep(null, this);
    }
}
