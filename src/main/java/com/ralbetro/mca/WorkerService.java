package com.ralbetro.mca;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The remote image worker's binder interface as ImageRuntimeController calls it: a running request
 * is cancelled by its id, and the answer says whether the worker accepted the cancel.
 */
public interface WorkerService extends IInterface {
    boolean cancelRequest(String requestId) throws RemoteException;
}
