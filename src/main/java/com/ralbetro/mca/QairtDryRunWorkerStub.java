/*
 * Service side of the com.ralbetro.mca.IQairtDryRunWorker binder interface, backed by a
 * QairtDryRunWorkerService that owns the lock, the active request slot, the coroutine scope and
 * the error reporting. Transaction 1 reads a request JSON and a callback binder and calls
 * bindCallback, which parses the request, claims the slot, links a death recipient to the callback
 * and starts a TaskCoroutine. Transaction 2 calls hasModel, which marks the active request with a
 * matching requestId as cancelled. Both reply with a no-exception marker and then 1 or 0.
 * bindCallback claims the slot only while it is empty, so a second request is refused with
 * worker_busy.
 */
package com.ralbetro.mca;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.bridge2.TaskCoroutine;

import java.util.concurrent.CancellationException;

import org.json.JSONObject;

public final class QairtDryRunWorkerStub extends Binder implements RemoteBackendService {
    public static final int NO_FLAGS = 0;
    public final QairtDryRunWorkerService service;

    public QairtDryRunWorkerStub(QairtDryRunWorkerService service) {
        super();
        this.service = service;
        // Attaching the descriptor lets queryLocalInterface on this binder return the stub itself
        // to callers in the same process.
        attachInterface(this, "com.ralbetro.mca.IQairtDryRunWorker");
    }

    @Override // com.ralbetro.mca.RemoteBackendService
    public final IBinder asBinder() {
        return this;
    }

    @Override // com.ralbetro.mca.RemoteBackendService
    public final boolean bindCallback(String str, RemoteStatusListener remoteStatusListener) {
        RequestCallbackHolder requestCallbackHolder;
        Object result;
        ee.l_2.i("requestJson", str);
        ee.l_2.i("callback", remoteStatusListener);
        try {
            result = LocalImageSupport.parseModelLoadRequest(str);
        } catch (Throwable th) {
            result = a.a_2.s(th);
        }
        // A non-null value from nd.n_2.a sends control to the invalid_request path at the end of
        // the method.
        Throwable failure = nd.n_2.a(result);
        if (failure == null) {
            DryRunRequest dryRunRequest = (DryRunRequest) result;
            RequestCallbackHolder requestCallbackHolder2 = new RequestCallbackHolder(dryRunRequest, remoteStatusListener);
            Object obj = this.service.lock;
            // The emptiness check and the claim happen under one lock, so two concurrent calls
            // cannot both find the slot empty.
            synchronized (obj) {
                if (this.service.active != null) {
                    requestCallbackHolder = null;
                } else {
                    QairtDryRunWorkerService qairtDryRunWorkerService = this.service;
                    qairtDryRunWorkerService.active = requestCallbackHolder2;
                    requestCallbackHolder = qairtDryRunWorkerService.active;
                }
            }
            if (requestCallbackHolder == null) {
                // Only the new caller is refused, with the worker_busy code and a fixed message;
                // the request already running is left alone.
                this.service.sendError(remoteStatusListener, dryRunRequest.requestId, "worker_busy", "\u5df2\u6709 QAIRT \u9694\u79bb\u5b89\u5168\u542f\u52a8\u6b63\u5728\u8fd0\u884c\u3002");
                return false;
            }
            // The recipient is built with the holder that just won the slot, so it can only be
            // created after the claim.
            requestCallbackHolder.session = new WorkerDeathRecipient(1, this.service, requestCallbackHolder);
            try {
                IBinder asBinder = remoteStatusListener.asBinder();
                WorkerDeathRecipient workerDeathRecipient = requestCallbackHolder.session;
                if (workerDeathRecipient == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // Linking comes before the work is started, so a callback whose process is already
                // gone raises RemoteException here and the catch gives the holder to
                // service.finish and returns false.
                asBinder.linkToDeath(workerDeathRecipient, 0);
                // The work is a TaskCoroutine over the service, the holder, the listener and the
                // request; its handle is stored as the holder's sink only after the lock is taken
                // again.
                dh.x1_2 job = dh.c0_2.l(this.service.scope, null, null, new TaskCoroutine(this.service, requestCallbackHolder, remoteStatusListener, dryRunRequest, null, 23), 3);
                Object obj2 = this.service.lock;
                synchronized (obj2) {
                    // The lock was released while the job was being created, so the slot may no
                    // longer belong to this holder; in that case job.a(null) is called on the
                    // handle instead of storing it.
                    if (this.service.active == requestCallbackHolder) {
                        requestCallbackHolder.sink = job;
                    } else {
                        job.a(null);
                    }
                }
                return true;
            } catch (RemoteException e) {
                this.service.finish(requestCallbackHolder);
                return false;
            }
        }
        QairtDryRunWorkerService qairtDryRunWorkerService2 = this.service;
        // When parsing fails there is no DryRunRequest, so the request id is read again from the
        // raw JSON and the error can still carry it.
        String extractRequestId = ChatRuntimeHelpers.extractRequestId(str);
        String message = failure.getMessage();
        // A failure with no message gets a fixed fallback text.
        if (message == null) {
            message = "\u65e0\u6548\u7684 QAIRT \u9694\u79bb\u5b89\u5168\u542f\u52a8\u8bf7\u6c42\u3002";
        }
        qairtDryRunWorkerService2.sendError(remoteStatusListener, extractRequestId, "invalid_request", message);
        return false;
    }

    @Override // com.ralbetro.mca.RemoteBackendService
    public final boolean hasModel(String str) {
        Object result;
        RequestCallbackHolder requestCallbackHolder;
        ee.l_2.i("requestJson", str);
        try {
            String optString = new JSONObject(str).optString("requestId");
            result = optString;
            // An id that passes ah.q_2.J0 is treated the same as a parse failure.
            if (ah.q_2.J0(optString)) {
                result = null;
            }
        } catch (Throwable th) {
            result = a.a_2.s(th);
        }
        if (result instanceof nd.m_2) {
            result = null;
        }
        String str2 = (String) result;
        if (str2 == null) {
            return false;
        }
        Object obj = this.service.lock;
        synchronized (obj) {
            RequestCallbackHolder requestCallbackHolder2 = this.service.active;
            requestCallbackHolder = (requestCallbackHolder2 == null || !requestCallbackHolder2.sender.requestId.equals(str2)) ? null : requestCallbackHolder2;
        }
        if (requestCallbackHolder == null) {
            return false;
        }
        // The flag is set before the sink is read, so a request whose job has not been stored yet
        // still carries the cancellation.
        requestCallbackHolder.cancelled = true;
        dh.p1_2 sink = requestCallbackHolder.sink;
        if (sink != null) {
            sink.u(new CancellationException("QAIRT dry-run cancelled."));
        }
        return true;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // User transaction codes must carry the interface token. INTERFACE_TRANSACTION returns
        // the descriptor.
        if (i >= IBinder.FIRST_CALL_TRANSACTION && i <= IBinder.LAST_CALL_TRANSACTION) {
            parcel.enforceInterface("com.ralbetro.mca.IQairtDryRunWorker");
        }
        if (i == IBinder.INTERFACE_TRANSACTION) {
            parcel2.writeString("com.ralbetro.mca.IQairtDryRunWorker");
            return true;
        }
        // The arguments must be read in the order the caller writes them: first the request
        // string, then the callback binder.
        switch (i) {
            case 1:
                String readString = parcel.readString();
                IBinder readStrongBinder = parcel.readStrongBinder();
                RemoteStatusListener asInterface;
                if (readStrongBinder == null) {
                    asInterface = null;
                } else {
                    // Use the local callback when in-process, otherwise wrap the binder in a proxy.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.ralbetro.mca.IQairtDryRunWorkerCallback");
                    if (queryLocalInterface != null && queryLocalInterface instanceof RemoteStatusListener) {
                        asInterface = (RemoteStatusListener) queryLocalInterface;
                    } else {
                        QairtDryRunWorkerCallbackProxy proxy = new QairtDryRunWorkerCallbackProxy();
                        proxy.remote = readStrongBinder;
                        asInterface = proxy;
                    }
                }
                boolean bindCallback = bindCallback(readString, asInterface);
                parcel2.writeNoException();
                parcel2.writeInt(bindCallback ? 1 : 0);
                return true;
            case 2:
                boolean hasModel = hasModel(parcel.readString());
                parcel2.writeNoException();
                parcel2.writeInt(hasModel ? 1 : 0);
                return true;
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
