/*
 * Continuation whose invokeSuspend keeps the value it is resumed with, sets the top bit of label,
 * and calls RuntimeService.importTask again with null and itself.
 */
package app.agent4;

import app.agent2.RuntimeService;
import ud.c_2;

public final class WorkflowSuspendContinuation extends c_2 {

	public Object result;

	public int label;

	public final RuntimeService owner;

	public WorkflowSuspendContinuation(RuntimeService runtimeService, c_2 continuation) {
		super(continuation);
		owner = runtimeService;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		label |= 0x80000000;
		return owner.importTask(null, this);
	}
}
