/*
 * Suspension frame for AgentQueries.executeRequest that keeps the request, cursor, attempt
 * session, attempt reference, label and resumed value.
 */
package agent.lease;

import agent.AgentModelAttemptRef;
import agent.AgentModelRequest;
import app.work.AgentQueries;

public final class ServiceContinuation extends ud.c_2 {
    public AgentModelRequest request;
    public q4.e_2 cursor;
    public AttemptSession session;
    public AgentModelAttemptRef attempt;
    public int label;
    public Object result;
    public final AgentQueries service;

    public ServiceContinuation(AgentQueries agentQueries, ud.c_2 continuation) {
        super(continuation);
        this.service = agentQueries;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        // executeRequest gets null for both arguments on resumption, so it must restore its work
        // from these fields.
        return this.service.executeRequest(null, null, this);
    }
}
