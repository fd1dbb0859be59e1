/*
 * Resumes AgentToolDispatcher.grantRemoteMcpEgress, keeping the resumed value in result and
 * re-entering the method with itself as continuation.
 */
package mcp;

import dispatch.AgentToolDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation driver for AgentToolDispatcher.grantRemoteMcpEgress(...). */
public final class ResultContinuation extends ContinuationImpl {

    public ResultContinuation(AgentToolDispatcher dispatcher, ContinuationImpl completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    public final AgentToolDispatcher dispatcher;

    public int label;

    public Object result;

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // Only the sign bit is set here, so the lower bits of label are left unchanged.
        this.label |= Integer.MIN_VALUE;
        return dispatcher.grantRemoteMcpEgress(null, null, this);
    }
}
