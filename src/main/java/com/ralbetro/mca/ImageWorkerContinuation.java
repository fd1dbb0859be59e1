/*
 * Suspension frame for CacheOps.runImageJob that keeps the job's inputs, task, worker service,
 * list, callback, deferred and range in its slots between suspensions.
 */
package com.ralbetro.mca;

import java.util.ArrayList;

import coroutine.ContinuationFrame;
import coroutinecore.Resumable;
import kotlinx.coroutines.CompletableDeferred;

public final class ImageWorkerContinuation extends ContinuationFrame {
    public LocalImageWorkerInputs L$0;
    public CancellableTask L$1;
    public LocalImageWorkerService L$2;
    public ArrayList L$3;
    public RemoteCallback L$4;
    public CompletableDeferred<Object> L$5;
    public ImageRange L$6;
    public int label;
    public Object result;

    public ImageWorkerContinuation(Resumable resumable) {
        super(resumable);
    }

    /**
     * On resumption it stores the value, sets label's sign bit and re-enters runImageJob with six
     * nulls and this frame.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CacheOps.runImageJob(null, null, null, null, null, null, this);
    }
}
