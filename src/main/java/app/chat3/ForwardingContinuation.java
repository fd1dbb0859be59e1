/*
 * Re-enters AgentQueries.runQuery whenever it is resumed, passing itself so the query can continue
 * with the stored result and flags.
 */
package app.chat3;

import app.work.AgentQueries;
import flow.ResultCollector;

public final class ForwardingContinuation extends ud.c_2 {

    public ResultCollector collector;
    public int stateIndex;
    public Object pendingValue;
    public ControllerState viewModel;
    public Object result;
    public int suspendFlags;
    public final AgentQueries owner;

    public ForwardingContinuation(final AgentQueries owner, final ud.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the top bit while keeping the lower flag bits.
        this.suspendFlags |= Integer.MIN_VALUE;
        return AgentQueries.runQuery(this.owner, null, null, this);
    }
}
