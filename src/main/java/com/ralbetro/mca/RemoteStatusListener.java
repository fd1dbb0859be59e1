/*
 * Android IInterface callback through which a remote side reports error, status and warning
 * strings; each call may throw RemoteException.
 */
package com.ralbetro.mca;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteStatusListener extends IInterface {
    void notifyError(String str) throws RemoteException;

    void notifyStatus(String str) throws RemoteException;

    void notifyWarning(String str) throws RemoteException;
}
