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

    /**
     * A one-way JSON message to the worker (lazy.layout.l1_2 kind 25: {"version":5,"runtime":name}, the runtime to use;
     * built nowhere). READING: the worker's one string call that returns nothing (code 1, remove) carries it, as it
     * carries the release of a finished request.
     */
    default void send(String payload) throws RemoteException {
        remove(payload);
    }
}
