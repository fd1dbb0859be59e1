/*
 * Holds the saved state of one suspended call to WorkflowLauncher.launch and re-enters that method
 * when resumed.
 */
package workflow4;

import agent.CreationReceipt;
import coroutine.Continuation;
import coroutineimpl.BaseContinuation;
import workflow.model.WorkflowDefinition;

/** Suspend state for WorkflowLauncher.launch. */
public final class BindingContinuation extends BaseContinuation {
    public final WorkflowLauncher owner;
    public int resumeLabel;
    public Object result;
    public String label;
    public CreationReceipt resolvedInput;
    public String inputId;
    public WorkflowDefinition binding;
    public WorkflowExecutionRequest stepState;

    public BindingContinuation(WorkflowLauncher workflowLauncher, Continuation continuation) {
        super(continuation);
        this.owner = workflowLauncher;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the low bits; 3 becomes
        // 0x80000003.
        this.resumeLabel |= Integer.MIN_VALUE;
        // Passes null as the first argument and this object as the continuation.
        return this.owner.launch(null, this);
    }
}
