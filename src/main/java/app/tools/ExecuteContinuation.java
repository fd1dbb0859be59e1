/*
 * Keeps the suspended state of ToolStepExecutor.replayReceipt. invokeSuspend stores the resume
 * value, sets the high bit of flags and calls the method again with null arguments, so it reads
 * its state from these fields.
 */
package app.tools;

import workflow4.WorkflowToolReceipt;

import ud.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    public Object result;
    public int flags;

    public WorkflowToolReceipt input;

    public final ToolStepExecutor owner;

    public ExecuteContinuation(ToolStepExecutor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        flags |= 0x80000000;
        return owner.replayReceipt(null, null, null, null, this);
    }
}
