package com.ralbetro.mca;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface. register and unregister, unlike the other methods, declare no RemoteException.
 */
public interface RemoteCallbackService extends IInterface {
    boolean isEnabled(String name) throws RemoteException;

    boolean isInstalled(String name) throws RemoteException;

    boolean register(String name, RemoteCallback remoteCallback);

    void remove(String name) throws RemoteException;

    boolean unregister(String name, RemoteCallback remoteCallback);
}
