/*
 * Holds the suspension state of the view model's refresh call and, when resumed, calls refresh
 * again with this frame.
 */
package workflow2;

import coroutines.SuspendFrame;

public final class RefreshContinuation extends SuspendFrame {
    public final WorkflowViewModel viewModel;
    public int label;
    public Object result;

    public RefreshContinuation(WorkflowViewModel viewModel, SuspendFrame completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping its lower bits, before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refresh(this);
    }
}
