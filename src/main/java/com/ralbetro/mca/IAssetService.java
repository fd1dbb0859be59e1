/*
 * Binder interface in which a string key selects what to check for readiness, what to sync, or
 * which StatusListener to add or remove.
 */
package com.ralbetro.mca;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAssetService extends IInterface {
    boolean isReady(String key) throws RemoteException;

    void requestSync(String key, StatusListener statusListener);

    void subscribe(String key, StatusListener statusListener);

    void unsubscribe(String key, StatusListener statusListener);
}
