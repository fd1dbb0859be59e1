/*
 * Client-side proxy for the com.ralbetro.mca.ITuningProbeWorker binder interface. Each method
 * writes the interface token and its arguments into a Parcel, sends them over the remote binder,
 * then reads back an exception marker and an int, where any non-zero int means true.
 */
package com.ralbetro.mca;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class TuningProbeWorkerProxy implements IDryRunService {
    /**
     * No constructor sets this field, so it must be assigned before the first call.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final boolean bindCallback(String str, LocalChatCallback probeCallback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.ralbetro.mca.ITuningProbeWorker");
            obtain.writeString(str);
            obtain.writeStrongInterface(probeCallback);
            // Transaction 1 carries the request string and then the callback interface, and the
            // service side must read them in that same order.
            this.remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            // Both parcels are recycled in finally, even when transact or readException throws.
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final boolean isSupported(String str) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.ralbetro.mca.ITuningProbeWorker");
            obtain.writeString(str);
            this.remote.transact(2, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
