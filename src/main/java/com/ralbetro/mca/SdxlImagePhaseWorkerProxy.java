/*
 * A client-side Binder proxy that sends two calls to a remote worker through the
 * ISdxlImagePhaseWorker interface token. The remote field must hold the target binder before any
 * call is made. Each call writes its arguments, runs a synchronous transaction, rethrows any
 * remote exception, and reads an int reply as a boolean.
 */
package com.ralbetro.mca;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SdxlImagePhaseWorkerProxy implements IQwenImageHost {
    public IBinder remote;

    @Override // com.ralbetro.mca.IQwenImageHost
    public final boolean dispatch(String payload, RemoteStatusCallback remoteStatusCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.ralbetro.mca.ISdxlImagePhaseWorker");
            data.writeString(payload);
            data.writeStrongInterface(remoteStatusCallback);
            this.remote.transact(1, data, reply, 0);
            // readException rethrows an exception written by the remote side before the result is
            // read. Any nonzero reply int counts as true.
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            // Both parcels go back to the pool on every path, including a failed transact or a
            // rethrown exception.
            reply.recycle();
            data.recycle();
        }
    }

    @Override // com.ralbetro.mca.IQwenImageHost
    public final boolean isSupported(String query) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.ralbetro.mca.ISdxlImagePhaseWorker");
            data.writeString(query);
            // Transaction code 2 carries only the query string. The reply is read the same way as
            // in dispatch.
            this.remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
