/*
 * Resumes RuntimeService.latestRevision: the incoming value goes into result, the sign bit of
 * label is set, and latestRevision runs again with null and this object.
 */
package app.agent2;

import ud.c_2;

public final class RunContinuation extends c_2 {
    public Object result;

    public int label;
    public final RuntimeService service;

    public RunContinuation(RuntimeService runtimeService, c_2 continuation) {
        super(continuation);
        this.service = runtimeService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.latestRevision(null, this);
    }
}
