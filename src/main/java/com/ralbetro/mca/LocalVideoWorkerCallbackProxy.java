/*
 * Forwards the two worker callbacks to a remote Binder object by packing their arguments into
 * Parcels. Each call writes the interface token and then its arguments in a fixed order. It sends
 * transaction code 1 for progress or 2 for completion and reads back any exception that the remote
 * side reported. Both parcels are recycled in a finally block, even when transact or readException
 * throws. remote must be set before any callback is made, because every method uses it directly.
 */
package com.ralbetro.mca;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LocalVideoWorkerCallbackProxy implements ImageWorkerCallback {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void onJobProgress(
            long completed,
            long total,
            String message,
            boolean indeterminate) throws RemoteException {
        Parcel input = Parcel.obtain();
        Parcel output = Parcel.obtain();
        try {
            // The receiving side must read the fields in exactly this order: message comes first,
            // ahead of completed and total, rather than in parameter order.
            input.writeInterfaceToken("com.ralbetro.mca.ILocalVideoWorkerCallback");
            input.writeString(message);
            input.writeLong(completed);
            input.writeLong(total);
            // The boolean is sent as an int, 1 for true and 0 for false, because the fields are
            // written one by one as primitive values.
            input.writeInt(indeterminate ? 1 : 0);
            // A flags value of 0 makes this a two-way call, so the thread blocks until the remote
            // side replies and output holds the reply.
            this.remote.transact(1, input, output, 0);
            // If the remote handler wrote an exception into the reply, it is rethrown here on the
            // calling thread.
            output.readException();
        } finally {
            output.recycle();
            input.recycle();
        }
    }

    @Override
    public void onJobFinished(String jobId, String status, String message) {
        // This method does not declare RemoteException, so any failure is caught and rethrown
        // unchanged through sneakyThrow instead of being wrapped.
        try {
            Parcel input = Parcel.obtain();
            Parcel output = Parcel.obtain();
            try {
                input.writeInterfaceToken("com.ralbetro.mca.ILocalVideoWorkerCallback");
                input.writeString(jobId);
                input.writeString(status);
                input.writeString(message);
                this.remote.transact(2, input, output, 0);
                output.readException();
            } finally {
                output.recycle();
                input.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates as it is. The
        // declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
