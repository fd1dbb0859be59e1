/*
 * Holds the suspension state of WorkflowViewModel.loadHistory and, when resumed, re-enters it with
 * this same frame.
 */
package workflow2;

import coroutines.SuspendFrame;

public final class HistoryContinuation extends SuspendFrame {
    public final WorkflowViewModel viewModel;
    public int label;
    public Object result;

    public HistoryContinuation(WorkflowViewModel viewModel, SuspendFrame completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping its lower bits, before re-entry.
        this.label |= Integer.MIN_VALUE;
        return WorkflowViewModel.loadHistory(this.viewModel, this);
    }
}
