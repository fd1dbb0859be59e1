/*
 * Holds the resume state for a suspended call to McaAgentSupport.resolveSpaceInfo: it keeps the
 * resumed value and a label, and re-enters that method with itself so the call can continue where
 * it stopped.
 */
package agent.memory;

import agent.lease.McaAgentSupport;

public final class AgentCallContinuation extends ud.c_2 {
    public int label;
    public Object result;
    public final McaAgentSupport owner;

    public AgentCallContinuation(McaAgentSupport mcaAgentSupport, ud.c_2 continuation) {
        super(continuation);
        this.owner = mcaAgentSupport;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The resumed value is stored here so that resolveSpaceInfo, when re-entered, can read it
        // from this object rather than from an argument.
        this.result = $result;
        // Marks the continuation as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument and this object as the continuation.
        return this.owner.resolveSpaceInfo(null, this);
    }
}
