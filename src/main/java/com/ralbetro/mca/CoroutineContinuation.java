/*
 * Lets DownloadRequestCodec.execute resume. invokeSuspend stores the result, sets the top bit of
 * label and calls execute again with this continuation.
 */
package com.ralbetro.mca;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class CoroutineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ImageResolvedExecution owner;
    public ImageExecutionProfileResolution source;

    public CoroutineContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return DownloadRequestCodec.execute(null, null, this);
    }
}
