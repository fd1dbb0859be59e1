package com.ralbetro.mca;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Worker side of the QAIRT dry run client's callback binder. Transaction codes and argument order
 * match DryRunWorkerCallbackStub: 1 notifyWarning, 2 notifyStatus, 3 notifyError, each one JSON
 * string.
 */
public final class QairtDryRunWorkerCallbackProxy implements RemoteStatusListener {
    private static final String DESCRIPTOR = "com.ralbetro.mca.IQairtDryRunWorkerCallback";

    public IBinder remote;

    private void call(int code, String payload) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(payload);
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void notifyWarning(String str) throws RemoteException {
        call(1, str);
    }

    @Override
    public void notifyStatus(String str) throws RemoteException {
        call(2, str);
    }

    @Override
    public void notifyError(String str) throws RemoteException {
        call(3, str);
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
