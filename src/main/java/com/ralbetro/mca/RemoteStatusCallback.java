/*
 * Android binder interface with three callbacks, each taking one string and declared to throw
 * RemoteException.
 */
package com.ralbetro.mca;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteStatusCallback extends IInterface {
    void onChunk(String str) throws RemoteException;

    void onFailed(String str) throws RemoteException;

    void onStarted(String str) throws RemoteException;
}
