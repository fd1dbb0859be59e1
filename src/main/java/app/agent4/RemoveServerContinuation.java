/*
 * Saved state for resuming a suspended removeServer call. invokeSuspend stores the resumed value
 * in result, flags label, and calls the owner's removeServer again with null as the first argument
 * and itself as the continuation.
 */
package app.agent4;

import app.agent.admin.AgentRuntimeHolder;
import continuations.ContinuationImpl;

// Continuation state for AgentRuntimeHolder.removeServer.

public final class RemoveServerContinuation extends ContinuationImpl
{
	public final AgentRuntimeHolder owner;
	public Object result;
	public int label;

	public RemoveServerContinuation(AgentRuntimeHolder agentRuntimeHolder, ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = agentRuntimeHolder;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		this.result = obj;
		// The sign bit marks the call as resumed.
		this.label |= Integer.MIN_VALUE;
		return this.owner.removeServer(null, this);
	}
}
