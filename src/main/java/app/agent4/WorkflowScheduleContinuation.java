/*
 * Keeps the label and result for a suspended WorkflowViewModel.saveSchedule call, and re-enters
 * that method with itself when resumed.
 */
package app.agent4;

import ud.c_2;

public final class WorkflowScheduleContinuation extends c_2 {
    public int label;
    public Object result;
    public final WorkflowViewModel this$0;

    public WorkflowScheduleContinuation(WorkflowViewModel workflowViewModel, c_2 continuation) {
        super(continuation);
        this.this$0 = workflowViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null for both leading arguments and this continuation as the last.
        return this.this$0.saveSchedule(null, null, this);
    }
}
