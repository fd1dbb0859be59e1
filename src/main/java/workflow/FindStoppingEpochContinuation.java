/*
 * Suspension frame for AgentService.findStoppingEpoch: invokeSuspend stores the resumed value,
 * sets label's sign bit, and re-enters the method with a null argument so it picks up from here.
 */
package workflow;

public final class FindStoppingEpochContinuation extends ud.c_2
{
    public int label;
    public Object result;
    public final AgentService service;

    public FindStoppingEpochContinuation(final AgentService service, final ud.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.findStoppingEpoch(null, this);
    }
}
