/*
 * Saved state for resuming a suspended loadPreview call. invokeSuspend keeps the resumed value in
 * result, flags label, and calls its owner's loadPreview again with null as the first argument and
 * itself as the continuation.
 */
package app.agent4;

import app.agent.AgentTaskController;
import continuations.ContinuationImpl;

// Continuation state for AgentTaskController.loadPreview.

public final class LoadPreviewContinuation extends ContinuationImpl
{
	public final AgentTaskController owner;
	public Object result;
	public int label;

	public LoadPreviewContinuation(AgentTaskController agentTaskController, ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = agentTaskController;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		this.result = obj;
		// The sign bit marks the call as resumed.
		this.label |= Integer.MIN_VALUE;
		return this.owner.loadPreview(null, this);
	}
}
