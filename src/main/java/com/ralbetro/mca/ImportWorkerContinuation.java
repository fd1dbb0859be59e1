/*
 * Keeps ManagedModelImportWorker.runImport's last result and resume label between suspensions; on
 * resume it records the delivered value and calls runImport on the same worker, passing itself.
 */
package com.ralbetro.mca;

import ud.ContinuationImpl;

public final class ImportWorkerContinuation extends ContinuationImpl {
    public Object result;
    public final ManagedModelImportWorker worker;
    public int label;
    public ImportWorkerContinuation(ManagedModelImportWorker managedModelImportWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = managedModelImportWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.worker.runImport(this);
    }
}
