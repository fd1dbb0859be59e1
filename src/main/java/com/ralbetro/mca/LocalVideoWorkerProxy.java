/*
 * Client-side Binder proxy that forwards three worker calls to another process. Each method packs
 * the interface token and its arguments into a fresh Parcel and sends it through the remote
 * IBinder under its own transaction code: 1 submits a task, 2 deletes a file and 3 clears a
 * directory. It then checks the reply for a remote exception. remote must be set before any call,
 * and the service must read the arguments in the order they are written here.
 */
package com.ralbetro.mca;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LocalVideoWorkerProxy implements IImageTaskService {
    /**
     * Binder of the remote service, which asBinder returns unchanged.
     */
    public IBinder remote;

    @Override
    public final boolean submitTask(String str, String str2, String str3, String str4, String str5, String str6, ImageWorkerCallback imageTaskCallback) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("com.ralbetro.mca.ILocalVideoWorker");
            parcelObtain.writeString(str);
            parcelObtain.writeString(str2);
            parcelObtain.writeString(str3);
            parcelObtain.writeString(str4);
            parcelObtain.writeString(str5);
            parcelObtain.writeString(str6);
            parcelObtain.writeStrongInterface(imageTaskCallback);
            // Flag 0 makes this a blocking two-way call, so the reply Parcel is filled before
            // readException runs.
            this.remote.transact(1, parcelObtain, parcelObtain2, 0);
            // Rethrows any exception the service wrote into the reply before a result is read.
            parcelObtain2.readException();
            // The service sends the boolean back as an int, and any nonzero value means true.
            return parcelObtain2.readInt() != 0;
        } finally {
            // Both Parcels are recycled in finally, so they go back to the pool even when transact
            // or readException throws.
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override
    public final void deleteFile(String str) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("com.ralbetro.mca.ILocalVideoWorker");
            parcelObtain.writeString(str);
            this.remote.transact(2, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void clearDirectory(String str) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("com.ralbetro.mca.ILocalVideoWorker");
            parcelObtain.writeString(str);
            this.remote.transact(3, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }
}
