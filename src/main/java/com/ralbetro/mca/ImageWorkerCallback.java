/*
 * Callback interface, usable over Android binder as an IInterface, for reporting a worker job's
 * progress and completion.
 */
package com.ralbetro.mca;

import android.os.IInterface;
import android.os.RemoteException;

public interface ImageWorkerCallback extends IInterface {
    void onJobFinished(String str, String str2, String str3);

    void onJobProgress(long j, long j2, String str, boolean z) throws RemoteException;
}
