/*
 * Holds the suspension state for WorkflowViewModel.startWorkflow. invokeSuspend stores the result
 * in L$0, sets the top bit of label, and calls startWorkflow again with null arguments and this
 * object.
 */
package app.agent4;

import ud.ContinuationImpl;

public final class WorkflowLaunchContinuation extends ContinuationImpl {
    public int label;
    public Object L$0;
    public final WorkflowViewModel this$0;

    public WorkflowLaunchContinuation(WorkflowViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= 0x80000000;
        return this.this$0.startWorkflow(null, null, null, this);
    }
}
