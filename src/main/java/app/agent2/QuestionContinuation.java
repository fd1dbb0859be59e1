/*
 * Resumes RuntimeService.currentTaskRevision: the incoming value goes into result, label gets its
 * sign bit set, and currentTaskRevision is called again with null and this object.
 */
package app.agent2;

import ud.c_2;

public final class QuestionContinuation extends c_2 {
    public Object result;

    public int label;
    public final RuntimeService service;
    public String taskId;

    public QuestionContinuation(RuntimeService runtimeService, c_2 continuation) {
        super(continuation);
        this.service = runtimeService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.currentTaskRevision(null, this);
    }
}
