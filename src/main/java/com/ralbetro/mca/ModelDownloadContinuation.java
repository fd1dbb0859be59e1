/*
 * Resume point for ManagedModelDownloadWorker: it keeps the resumed value and a state word, then
 * hands itself back to worker.c.
 */
package com.ralbetro.mca;

public final class ModelDownloadContinuation extends ud.c_2 {
    public Object result;
    public final ManagedModelDownloadWorker worker;
    public int labelState;

    public ModelDownloadContinuation(ManagedModelDownloadWorker managedmodeldownloadworker, ud.c_2 continuation) {
        super(continuation);
        this.worker = managedmodeldownloadworker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and leaves the lower bits as they were before this object is passed
        // back to worker.c.
        this.labelState |= Integer.MIN_VALUE;
        return this.worker.c(this);
    }
}
