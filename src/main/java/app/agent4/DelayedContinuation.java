/*
 * Continuation whose invokeSuspend stores the value it is resumed with, sets the top bit of label,
 * and calls WorkflowViewModel.loadSchedule again with a zero argument and itself.
 */
package app.agent4;

import ud.c_2;

public final class DelayedContinuation extends c_2 {

	public Object result;

	public int label;

	public final WorkflowViewModel source;

	public String tag;

	public long delayMillis;

	public DelayedContinuation(WorkflowViewModel workflowViewModel, c_2 continuation) {
		super(continuation);
		source = workflowViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		label |= 0x80000000;
		return source.loadSchedule(0L, this);
	}
}
