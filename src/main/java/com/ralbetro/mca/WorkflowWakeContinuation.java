/*
 * Suspension frame for WorkflowWakeWorker.doWork that holds only its label and the resumed value.
 */
package com.ralbetro.mca;

import coroutine.ContinuationFrame;

public final class WorkflowWakeContinuation extends ContinuationFrame {
    public int label;
    public Object result;
    public final WorkflowWakeWorker this$0;

    public WorkflowWakeContinuation(WorkflowWakeWorker workflowWakeWorker, ContinuationFrame frame) {
        super(frame);
        this.this$0 = workflowWakeWorker;
    }

    /**
     * On resumption it saves the value, sets label's sign bit and calls doWork again with this
     * frame.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
