/*
 * A remote interface whose two calls check whether a name is supported and bind a
 * LocalChatCallback to it.
 */
package com.ralbetro.mca;

import android.os.IInterface;
import android.os.RemoteException;

public interface IDryRunService extends IInterface {
    boolean bindCallback(String name, LocalChatCallback callback) throws RemoteException;

    boolean isSupported(String name) throws RemoteException;
}
