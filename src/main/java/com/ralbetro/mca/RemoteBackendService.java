package com.ralbetro.mca;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the QAIRT isolated dry-run worker (descriptor
 * com.ralbetro.mca.IQairtDryRunWorker): bindCallback (transaction 1) takes a request's JSON and the
 * caller's status listener and answers whether the worker took the request; hasModel (transaction
 * 2) answers for a request's JSON. Both calls cross a process boundary and may throw
 * RemoteException. Worked out from QairtDryRunWorkerStub (the service side), QairtDryRunWorkerProxy
 * (the client side) and WorkScheduler.runDryRun.
 */
public interface RemoteBackendService extends IInterface {
    boolean bindCallback(String requestJson, RemoteStatusListener callback) throws RemoteException;

    boolean hasModel(String requestJson) throws RemoteException;
}
