/*
 * Resumes ModelListApi.INSTANCE.fetchModels with itself as continuation, after recording the
 * delivered value and marking the label.
 */
package com.ralbetro.mca;

import nd.Result;
import sd.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ud.ContinuationImpl;

public final class StandaloneContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public StandaloneContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object uploadFile = ModelListApi.INSTANCE.fetchModels(null, this);
        // A suspension marker is passed up as is; any other value is wrapped in a new Result
        // before returning.
        if (uploadFile == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return uploadFile;
        }
        return new Result(uploadFile);
    }
}
