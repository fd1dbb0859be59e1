/*
 * Suspension frame for McaServiceHub.streamAttempt that keeps the request, the attempt outcome,
 * the flags word and the resumed value.
 */
package agent.lease;

import agent.AgentModelRequest;
import com.ralbetro.mca.McaServiceHub;

public final class ClientContinuation extends ud.c_2 {
    public AttemptOutcome handle;
    public AgentModelRequest request;
    public final McaServiceHub client;
    public int flags;
    public Object result;

    public ClientContinuation(McaServiceHub mcaServiceHub, ud.c_2 continuation) {
        super(continuation);
        this.client = mcaServiceHub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        flags |= Integer.MIN_VALUE;
        // streamAttempt is re-entered with null arguments, so the request and outcome must already
        // be stored here.
        return this.client.streamAttempt(null, null, this);
    }
}
