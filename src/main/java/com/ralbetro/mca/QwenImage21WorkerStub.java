/*
 * Receives Binder calls for the worker interface and dispatches them by transaction code.
 * onTransact checks the interface token on ordinary call codes and answers the descriptor query.
 * It then casts this to QwenImage21WorkerBinder to run codes 1 to 5, so a subclass of any other
 * type fails with ClassCastException. Codes 1 to 4 forward subscribe, unsubscribe, isReady and
 * requestSync, and code 5 returns a status string. Other codes go to Binder.onTransact.
 */
package com.ralbetro.mca;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub for the IQwenImage21Worker interface.
 */
public abstract class QwenImage21WorkerStub extends Binder implements IQwenImage21Worker {
    public static final int NO_TRANSACTION;

    static {
        NO_TRANSACTION = 0;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // System codes skip the interface token check.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.ralbetro.mca.IQwenImage21Worker");
        }
        // It answers the descriptor query before dispatch.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.ralbetro.mca.IQwenImage21Worker");
            return true;
        }
        switch (code) {
            case 1: {
                // subscribe
                String requestId = data.readString();
                // Arguments are read in the order the caller wrote them: the id string first, then
                // the binder wrapped by QwenImage21WorkerCallbackStub.asInterface.
                StatusListener callback = QwenImage21WorkerCallbackStub.asInterface(data.readStrongBinder());
                ((QwenImage21WorkerBinder) this).subscribe(requestId, callback);
                // writeNoException comes before any result in every reply, because the calling
                // side reads the exception header first.
                reply.writeNoException();
                return true;
            }
            case 2: {
                // unsubscribe
                String requestId = data.readString();
                StatusListener callback = QwenImage21WorkerCallbackStub.asInterface(data.readStrongBinder());
                ((QwenImage21WorkerBinder) this).unsubscribe(requestId, callback);
                reply.writeNoException();
                return true;
            }
            case 3: {
                // isReady
                String backendId = data.readString();
                boolean ready = ((QwenImage21WorkerBinder) this).isReady(backendId);
                reply.writeNoException();
                // The boolean result travels as an int: 1 for ready, 0 otherwise.
                reply.writeInt(ready ? 1 : 0);
                return true;
            }
            case 4: {
                // requestSync
                String subscriptionId = data.readString();
                StatusListener callback = QwenImage21WorkerCallbackStub.asInterface(data.readStrongBinder());
                ((QwenImage21WorkerBinder) this).requestSync(subscriptionId, callback);
                reply.writeNoException();
                return true;
            }
            case 5: {
                // status of the active request, or of "" when none is active
                QwenImage21WorkerService service = ((QwenImage21WorkerBinder) this).service;
                // A null active operation gives an empty request id, and WorkerStatus.describe is
                // still called, so the reply always carries a status string.
                ActiveOperation active = service.getActive$app_release();
                String activeRequestId;
                if (active != null) {
                    activeRequestId = active.requestId;
                } else {
                    activeRequestId = null;
                }
                String status = WorkerStatus.describe(service, activeRequestId == null ? "" : activeRequestId).toString();
                reply.writeNoException();
                reply.writeString(status);
                return true;
            }
            default:
                // Unknown codes return whatever Binder.onTransact returns for them.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
