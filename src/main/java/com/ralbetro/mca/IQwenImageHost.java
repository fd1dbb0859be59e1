/*
 * Binder interface through which a caller asks whether a string request is supported and
 * dispatches it together with a status callback.
 */
package com.ralbetro.mca;

import android.os.IInterface;
import android.os.RemoteException;

public interface IQwenImageHost extends IInterface {
    boolean dispatch(String str, RemoteStatusCallback remoteStatusCallback) throws RemoteException;

    boolean isSupported(String str) throws RemoteException;
}
