package com.ralbetro.mca;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the Qwen worker's callback binder (the worker process calls back into the app
 * through it). Transaction codes and argument order match QwenImage21WorkerCallbackStub:
 * 1 onProgress, 2 onStarted, 3 onFinished, each one JSON string.
 */
public final class QwenImage21WorkerCallbackProxy implements StatusListener {
    private static final String DESCRIPTOR = "com.ralbetro.mca.IQwenImage21WorkerCallback";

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
    public void onProgress(String status) throws RemoteException {
        call(1, status);
    }

    @Override
    public void onStarted(String status) throws RemoteException {
        call(2, status);
    }

    @Override
    public void onFinished(String status) throws RemoteException {
        call(3, status);
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
