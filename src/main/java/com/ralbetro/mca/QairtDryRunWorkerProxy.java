/*
 * Client-side Binder proxy. Each method writes the interface token and its arguments into a
 * request parcel and transacts synchronously on binder. It then rethrows any remote exception via
 * readException, reads an int reply as a boolean (nonzero is true), and recycles both parcels in
 * finally. binder must be set before any call.
 */
package com.ralbetro.mca;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class QairtDryRunWorkerProxy implements RemoteBackendService {
    public IBinder binder;

    @Override
    public final boolean hasModel(String modelId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.ralbetro.mca.IQairtDryRunWorker");
            data.writeString(modelId);
            // Code 2 is this call and code 1 is bindCallback; both must match the codes the
            // receiving side dispatches on.
            binder.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    @Override
    public final boolean bindCallback(String modelId, RemoteStatusListener callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.ralbetro.mca.IQairtDryRunWorker");
            data.writeString(modelId);
            data.writeStrongInterface(callback);
            binder.transact(1, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
