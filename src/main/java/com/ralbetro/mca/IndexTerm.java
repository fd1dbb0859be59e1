/*
 * Binder interface for querying hasModel by a string key and binding a RemoteStatusListener; both
 * calls may throw RemoteException.
 */
package com.ralbetro.mca;

import android.os.IInterface;
import android.os.RemoteException;

public interface IndexTerm extends IInterface {
    boolean bindCallback(String str, RemoteStatusListener remoteStatusListener) throws RemoteException;

    boolean hasModel(String str) throws RemoteException;
}
