/*
 * Suspension frame for AgentService.stopRun: spilledString and spilledLong hold locals between
 * suspensions; invokeSuspend stores result, sets label's top bit, and re-enters stopRun with null
 * and 0.
 */
package workflow;

public final class StringContinuation extends ud.c_2
{
    public Object result;
    public int label;
    public String spilledString;
    public long spilledLong;
    public final AgentService service;

    public StringContinuation(final AgentService service, final ud.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.stopRun(null, 0L, this);
    }
}
