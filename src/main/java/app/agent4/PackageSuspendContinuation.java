/*
 * Saved state for resuming a suspended performAction call on a runtime holder. invokeSuspend
 * records the resumed value in result, flags label, and re-enters performAction with itself as the
 * only argument.
 */
package app.agent4;

import app.agent.admin.AgentRuntimeHolder;
import continuations.ContinuationImpl;

// Continuation state for AgentRuntimeHolder.performAction.

public final class PackageSuspendContinuation extends ContinuationImpl
{
	public final AgentRuntimeHolder owner;
	public Object result;
	public int label;

	public PackageSuspendContinuation(AgentRuntimeHolder agentRuntimeHolder, ContinuationImpl continuation)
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
		return this.owner.performAction(this);
	}
}
