/*
 * Suspension frame for AgentService.stopAgent: cancelRun persists across suspensions, and
 * invokeSuspend stores the resumed value, sets label's sign bit, and re-enters stopAgent with
 * null.
 */
package workflow;

import agent.CancelAgentRun;

public final class StopAgentContinuation extends ud.c_2
{
    public int label;
    public CancelAgentRun cancelRun;
    public Object result;
    public final AgentService service;

    public StopAgentContinuation(final AgentService service, final ud.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.stopAgent(null, this);
    }
}
