/*
 * Forwards calls across a Binder connection to a remote worker. Each method obtains a request
 * parcel and a reply parcel, writes the interface token and then the arguments, calls transact
 * with a method code, and lets readException rethrow any error reported by the other side. Both
 * parcels are recycled in finally blocks on every path. The remote field must be set before any
 * call. Argument order and codes 1 to 4 must match what the receiving side reads.
 */
package com.ralbetro.mca;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class QwenImage21WorkerProxy implements QwenImage21Worker {
    public IBinder remote;

    @Override // com.ralbetro.mca.QwenImage21Worker
    public final void subscribe(String jobRequestJson, StatusListener callback) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.ralbetro.mca.IQwenImage21Worker");
                _data.writeString(jobRequestJson);
                _data.writeStrongInterface(callback);
                // Flags 0 make a two-way call that waits for the reply before readException is
                // called.
                this.remote.transact(1, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable e) {
            // Any failure, including a RemoteException from transact, is rethrown unchanged even
            // though this method declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    @Override // com.ralbetro.mca.QwenImage21Worker
    public final boolean isReady(String artifactRoot) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.ralbetro.mca.IQwenImage21Worker");
            _data.writeString(artifactRoot);
            this.remote.transact(3, _data, _reply, 0);
            _reply.readException();
            // The reply holds an int after the exception header, and any nonzero value means true.
            return _reply.readInt() != 0;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override // com.ralbetro.mca.QwenImage21Worker
    public final void unsubscribe(String jobId, StatusListener callback) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.ralbetro.mca.IQwenImage21Worker");
                _data.writeString(jobId);
                _data.writeStrongInterface(callback);
                this.remote.transact(2, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // com.ralbetro.mca.QwenImage21Worker
    public final void requestSync(String request, StatusListener callback) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.ralbetro.mca.IQwenImage21Worker");
                _data.writeString(request);
                _data.writeStrongInterface(callback);
                this.remote.transact(4, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /* Rethrows any throwable, checked ones included, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because generics are erased, this cast performs no check at runtime and the throwable
        // passes through as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
