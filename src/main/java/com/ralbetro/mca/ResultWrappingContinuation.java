/*
 * Resume point that re-runs ModelManager.awaitRuntimeReady with itself and wraps a finished result
 * in nd.n_2.
 */
package com.ralbetro.mca;

public final class ResultWrappingContinuation extends ud.c_2 {
    public Object result;
    public final ModelManager worker;
    public int labelState;

    public ResultWrappingContinuation(ModelManager modelmanager, ud.c_2 continuation) {
        super(continuation);
        this.worker = modelmanager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        Object object = this.worker.awaitRuntimeReady(this);
        kotlin.coroutines.intrinsics.CoroutineSingletons returnvalue = td.a_2.COROUTINE_SUSPENDED;
        // Only a finished value gets wrapped; the suspended marker passes through unchanged.
        if (object == returnvalue) {
            return object;
        }
        return new nd.n_2(object);
    }
}
