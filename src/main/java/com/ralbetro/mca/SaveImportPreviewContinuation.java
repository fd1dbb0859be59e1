/*
 * Continuation that re-enters AgentTaskController.saveImportPreview: each invocation records the
 * incoming result, sets the sign bit of label and calls that method with a null first argument and
 * itself. Whatever the method returns is passed back unchanged.
 */
package com.ralbetro.mca;

import continuations.ContinuationImpl;
import coroutines.Continuation;
import handles.ResultHandle;
import app.agent.AgentTaskController;

public final class SaveImportPreviewContinuation extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public final AgentTaskController controller;
    public int label;
    public ResultHandle handle;
    public ContentImportPreview preview;

    public SaveImportPreviewContinuation(AgentTaskController controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.saveImportPreview(null, this);
    }
}
