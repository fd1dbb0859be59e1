/*
 * Client side of a Binder interface with five calls, each sending one string; register and
 * unregister also send a RemoteCallback. Every call takes the same path: obtain request and reply
 * parcels, write the interface token and arguments, transact with a fixed code, let readException
 * rethrow any error the remote side reported, read the int result where there is one, and recycle
 * both parcels in finally. The remote field must be set before any call.
 */
package com.ralbetro.mca;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side Binder proxy. Every call first writes the "com.ralbetro.mca.ILocalImageWorker"
 * token, and the receiving stub must expect the same token.
 */
public final class LocalImageWorkerProxy implements RemoteCallbackService {
    /**
     * Null until something assigns it, since there is no constructor; every call and asBinder use
     * it as it stands.
     */
    public IBinder remote;

    @Override // com.ralbetro.mca.RemoteCallbackService
    public final boolean register(String str, RemoteCallback remoteCallback) {
        try {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.ralbetro.mca.ILocalImageWorker");
                obtain.writeString(str);
                obtain.writeStrongInterface(remoteCallback);
                // Each method has a fixed transaction code (remove 1, isInstalled 2, isEnabled 3,
                // register 4, unregister 5), and the stub must dispatch on the same codes; flag 0
                // makes the call wait for the reply.
                this.remote.transact(4, obtain, obtain2, 0);
                obtain2.readException();
                // Any nonzero reply int reads as true, so 0 is the only false.
                return obtain2.readInt() != 0;
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (Throwable e) {
            // register and unregister declare no RemoteException, so failures from transact or
            // readException leave through rethrow unchanged instead of being wrapped.
            throw rethrow(e);
        }
    }

    @Override // com.ralbetro.mca.RemoteCallbackService
    public final void remove(String str) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.ralbetro.mca.ILocalImageWorker");
            obtain.writeString(str);
            this.remote.transact(1, obtain, obtain2, 0);
            // Only the exception header is read, so remove gets no result back.
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override // com.ralbetro.mca.RemoteCallbackService
    public final boolean isEnabled(String str) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.ralbetro.mca.ILocalImageWorker");
            obtain.writeString(str);
            this.remote.transact(3, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override // com.ralbetro.mca.RemoteCallbackService
    public final boolean unregister(String str, RemoteCallback remoteCallback) {
        try {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.ralbetro.mca.ILocalImageWorker");
                obtain.writeString(str);
                obtain.writeStrongInterface(remoteCallback);
                this.remote.transact(5, obtain, obtain2, 0);
                obtain2.readException();
                return obtain2.readInt() != 0;
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override // com.ralbetro.mca.RemoteCallbackService
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override // com.ralbetro.mca.RemoteCallbackService
    public final boolean isInstalled(String str) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.ralbetro.mca.ILocalImageWorker");
            obtain.writeString(str);
            this.remote.transact(2, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails and the original Throwable
        // propagates as is; the RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
