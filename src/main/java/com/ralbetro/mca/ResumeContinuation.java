/*
 * Continuation for ModelManager.awaitModelReady. It stores the resumed result, sets the sign bit
 * of label, and calls awaitModelReady again with itself. A value other than COROUTINE_SUSPENDED is
 * wrapped in nd.n_2.
 */
package com.ralbetro.mca;

public final class ResumeContinuation extends ud.c_2 {
    public int label;
    public Object result;
    public final ModelManager manager;

    public ResumeContinuation(ModelManager manager, ud.c_2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.manager.awaitModelReady(this);
        return value == td.a_2.COROUTINE_SUSPENDED ? value : new nd.n_2(value);
    }
}
