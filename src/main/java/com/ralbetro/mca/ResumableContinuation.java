/*
 * Suspension frame for ImageWorkerClient.awaitExit: when resumed it stores the result, sets the
 * sign bit of label and calls awaitExit again with 0L and this frame.
 */
package com.ralbetro.mca;

import ud.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {

    public int label;
    public final ImageWorkerClient owner;
    public long delayMillis;
    public Object result;

    public ResumableContinuation(ImageWorkerClient owner, sd.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitExit(0L, this);
    }
}
