package com.ralbetro.mca;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Worker side of a tuning probe client's callback binder. Transaction codes: 1 onProgress,
 * 2 onResult, 3 onError; each carries one Bundle, written as a present flag then the Bundle.
 */
public final class ProbeCallbackProxy implements ITuningProbeWorkerCallback {
    public IBinder remote;

    private void call(int code, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onProgress(Bundle progress) throws RemoteException {
        call(1, progress);
    }

    @Override
    public void onResult(Bundle result) throws RemoteException {
        call(2, result);
    }

    @Override
    public void onError(Bundle error) throws RemoteException {
        call(3, error);
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
