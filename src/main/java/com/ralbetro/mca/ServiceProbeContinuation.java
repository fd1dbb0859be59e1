/*
 * Resumption state for RuntimeProfileService.loadDocumentRecords: invokeSuspend stores the
 * incoming result, sets the sign bit of label and calls loadDocumentRecords again with the saved
 * service and this object.
 */
package com.ralbetro.mca;

public final class ServiceProbeContinuation extends ud.c_2 {
    public int label;
    public Object result;
    public final RuntimeProfileService this$0;

    public ServiceProbeContinuation(RuntimeProfileService runtimeProfileService, ud.c_2 continuation) {
        super(continuation);
        this.this$0 = runtimeProfileService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RuntimeProfileService.loadDocumentRecords(this.this$0, this);
    }
}
