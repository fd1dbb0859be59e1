/*
 * Binder interface for reporting a request's start, finish or failure by request id; each call may
 * throw RemoteException.
 */
package com.ralbetro.mca;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void notifyStarted(String requestId) throws RemoteException;

    void notifyFinished(String requestId) throws RemoteException;

    void notifyFailed(String requestId) throws RemoteException;
}
