/*
 * Suspend-state holder for ModelLoadController.continueLoad. invokeSuspend stores the resumed
 * value in downloadId, sets the sign bit of downloadProgress as the resume marker, and re-enters
 * continueLoad with null arguments and this object.
 */
package com.ralbetro.mca;

import async.Completion;
import coroutines.Continuation;

public final class ContinueLoadContinuation extends Continuation {
    public Object downloadId;
    public int downloadProgress;
    public long spilledValue;

    public ContinueLoadContinuation(Completion completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.downloadId = obj;
        this.downloadProgress |= Integer.MIN_VALUE;
        return ModelLoadController.continueLoad(null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
