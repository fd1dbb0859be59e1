/*
 * Binder interface with three string-carrying chat callbacks, for started, progress and finished;
 * each may throw RemoteException.
 */
package com.ralbetro.mca;

import android.os.IInterface;
import android.os.RemoteException;

public interface LocalChatCallback extends IInterface {
    void onFinished(String str) throws RemoteException;

    void onProgress(String str) throws RemoteException;

    void onStarted(String str) throws RemoteException;
}
