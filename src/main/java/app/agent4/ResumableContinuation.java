/*
 * Continuation whose invokeSuspend stores the value it is resumed with, sets the top bit of label,
 * and calls AgentRuntimeHolder.performAction again with itself as the only argument.
 */
package app.agent4;

import app.agent.admin.AgentRuntimeHolder;
import ud.c_2;

public final class ResumableContinuation extends c_2 {

	public Object result;

	public int label;

	public final AgentRuntimeHolder owner;

	public ResumableContinuation(AgentRuntimeHolder agentRuntimeHolder, c_2 continuation) {
		super(continuation);
		owner = agentRuntimeHolder;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		label |= 0x80000000;
		return owner.performAction(this);
	}
}
