/*
 * Binder callback interface receiving status strings as work starts, progresses and finishes; each
 * call may throw RemoteException.
 */
package com.ralbetro.mca;

import android.os.IInterface;
import android.os.RemoteException;

public interface StatusListener extends IInterface {
    void onProgress(String status) throws RemoteException;

    void onStarted(String status) throws RemoteException;

    void onFinished(String status) throws RemoteException;
}
