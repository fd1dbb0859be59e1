/*
 * Resumes RuntimeService.requireRunRevision: stores the incoming value, sets the sign bit of label
 * and calls requireRunRevision with null, 0 and this object. runId and revision are mutable fields
 * not written here.
 */
package app.agent2;

import ud.c_2;

public final class RequireRunRevisionContinuation extends c_2 {
    public Object result;

    public int label;
    public final RuntimeService service;
    public long revision;
    public String runId;

    public RequireRunRevisionContinuation(RuntimeService runtimeService, c_2 continuation) {
        super(continuation);
        this.service = runtimeService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.requireRunRevision(null, 0L, this);
    }
}
