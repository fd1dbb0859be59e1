/*
 * Continuation with fields for recordInvocation's working values; resuming re-enters
 * owner.recordInvocation with itself.
 */
package app.agent2;

import agent.ToolInvocation;

public final class RecordInvocationContinuation extends ud.c_2 {
    public int state;
    public Object result;
    public AgentRunEntity step;
    public final RuntimeService owner;
    public ToolInvocation store;

    public RecordInvocationContinuation(RuntimeService owner, ud.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The resumed value is stored first and the top bit of state set before the call, which
        // passes null as the first argument.
        state |= Integer.MIN_VALUE;
        return owner.recordInvocation(null, this);
    }
}
