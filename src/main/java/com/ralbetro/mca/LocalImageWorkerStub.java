package com.ralbetro.mca;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The worker side of "com.ralbetro.mca.ILocalImageWorker": unpacks the calls LocalImageWorkerProxy
 * sends (1 remove, 2 isInstalled, 3 isEnabled, 4 register, 5 unregister) and hands them to the
 * implementation. A registered callback reaches the app through a proxy that sends
 * LocalImageWorkerCallbackStub's codes (1 finished, 2 started, 3 failed). Worked out from
 * LocalImageWorkerProxy, LocalImageWorkerCallbackStub and LocalImageWorkerConnection, which reads
 * initToken before it looks the binder's local interface up.
 */
public abstract class LocalImageWorkerStub extends Binder implements RemoteCallbackService {
    public static final String DESCRIPTOR = "com.ralbetro.mca.ILocalImageWorker";
    public static final int initToken;

    static {
        initToken = 0;
    }

    public LocalImageWorkerStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(DESCRIPTOR);
        }
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        switch (code) {
            case 1:
                remove(data.readString());
                reply.writeNoException();
                return true;
            case 2: {
                boolean installed = isInstalled(data.readString());
                reply.writeNoException();
                reply.writeInt(installed ? 1 : 0);
                return true;
            }
            case 3: {
                boolean enabled = isEnabled(data.readString());
                reply.writeNoException();
                reply.writeInt(enabled ? 1 : 0);
                return true;
            }
            case 4: {
                String name = data.readString();
                boolean registered = register(name, callbackOf(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(registered ? 1 : 0);
                return true;
            }
            case 5: {
                String name = data.readString();
                boolean unregistered = unregister(name, callbackOf(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(unregistered ? 1 : 0);
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    /** The callback behind a binder: the local object in the same process, else a proxy; null for null. */
    public static RemoteCallback callbackOf(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.ralbetro.mca.ILocalImageWorkerCallback");
        if (local instanceof RemoteCallback) {
            return (RemoteCallback) local;
        }
        return new CallbackProxy(binder);
    }

    /** Sends a callback's calls to the app's LocalImageWorkerCallbackStub and waits for its reply. */
    static final class CallbackProxy implements RemoteCallback {
        private final IBinder remote;

        CallbackProxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public void notifyFinished(String requestId) throws RemoteException {
            send(1, requestId);
        }

        @Override
        public void notifyStarted(String requestId) throws RemoteException {
            send(2, requestId);
        }

        @Override
        public void notifyFailed(String requestId) throws RemoteException {
            send(3, requestId);
        }

        private void send(int code, String requestId) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.ralbetro.mca.ILocalImageWorkerCallback");
                data.writeString(requestId);
                remote.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
