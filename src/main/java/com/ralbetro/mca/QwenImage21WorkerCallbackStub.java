/*
 * Binder callback that a Qwen image worker calls into, tied to one expected request id, a
 * continuation and a progress listener. Transactions 1, 2 and 3 pass a JSON payload to onProgress,
 * onStarted and onFinished. onStarted hands a payload with the matching requestId to
 * continuation.U and reports anything else to continuation.j0. onFinished reads its payload as an
 * error report and passes a PipelineException to j0, and onProgress forwards matching progress to
 * the listener. Malformed JSON in any of the three ends in an ExecutionStateException passed to
 * j0.
 */
package com.ralbetro.mca;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import org.json.JSONObject;

public final class QwenImage21WorkerCallbackStub extends Binder implements StatusListener {
    public final String expectedRequestId;
    public final dh.s_2 continuation;
    public final de.k_2 progressListener;

    public QwenImage21WorkerCallbackStub(String str, dh.s_2 continuation, de.k_2 progressListener) {
        super();
        this.expectedRequestId = str;
        this.continuation = continuation;
        this.progressListener = progressListener;
        attachInterface(this, "com.ralbetro.mca.IQwenImage21WorkerCallback");
    }

    // Returns the local callback when in-process, otherwise wraps the binder in a proxy.
    public static StatusListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.ralbetro.mca.IQwenImage21WorkerCallback");
        if (queryLocalInterface != null && queryLocalInterface instanceof StatusListener) {
            return (StatusListener) queryLocalInterface;
        }
        QwenImage21WorkerCallbackProxy proxy = new QwenImage21WorkerCallbackProxy();
        proxy.remote = binder;
        return proxy;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onFinished(String str) {
        Object result;
        ee.l_2.i("payloadJson", str);
        try {
            JSONObject jSONObject = new JSONObject(str);
            String optString = jSONObject.optString("requestId");
            ee.l_2.h("optString(...)", optString);
            String optString2 = jSONObject.optString("code", "qwen_worker_failed");
            ee.l_2.h("optString(...)", optString2);
            String optString3 = jSONObject.optString("message", "Qwen image operation failed.");
            ee.l_2.h("optString(...)", optString3);
            result = new ImageWorkerFailure(optString, optString2, optString3);
        } catch (Throwable th2) {
            result = a.a_2.s(th2);
        }
        Throwable failure = nd.n_2.a(result);
        dh.s_2 continuation = this.continuation;
        if (failure == null) {
            ImageWorkerFailure imageWorkerFailure = (ImageWorkerFailure) result;
            String str2 = imageWorkerFailure.requestId;
            // A requestId that passes ah.q_2.J0 is accepted like a matching one, and a report for
            // any other request is dropped without touching the continuation.
            if (ah.q_2.J0(str2) || str2.equals(this.expectedRequestId)) {
                String str3 = imageWorkerFailure.message;
                continuation.j0(new PipelineException(str3, null));
            }
            return;
        }
        continuation.j0(new ExecutionStateException("Qwen worker returned an invalid error response.", failure));
    }

    @Override
    public final void onProgress(String str) {
        Object result;
        ee.l_2.i("payloadJson", str);
        try {
            JSONObject jSONObject = new JSONObject(str);
            String optString = jSONObject.optString("requestId");
            ee.l_2.h("optString(...)", optString);
            String optString2 = jSONObject.optString("operation");
            ee.l_2.h("optString(...)", optString2);
            String optString3 = jSONObject.optString("stage");
            ee.l_2.h("optString(...)", optString3);
            // A missing progress reads as -1 and any negative value becomes null, so "progress":0
            // keeps 0 while an absent field gives no number at all.
            int optInt = jSONObject.optInt("progress", -1);
            Integer progress = optInt < 0 ? null : Integer.valueOf(optInt);
            String optString4 = jSONObject.optString("state");
            ee.l_2.h("optString(...)", optString4);
            result = new WorkerProgress(optString, optString2, optString3, progress, optString4);
        } catch (Throwable th) {
            result = a.a_2.s(th);
        }
        Throwable failure = nd.n_2.a(result);
        dh.s_2 continuation = this.continuation;
        if (failure != null) {
            continuation.j0(new ExecutionStateException("Qwen worker returned invalid progress data.", failure));
            return;
        }
        WorkerProgress workerProgress = (WorkerProgress) result;
        // Progress for another request, or progress arriving when continuation.n0() returns true,
        // is dropped before the listener is called.
        if (!workerProgress.requestId.equals(this.expectedRequestId) || continuation.n0()) {
            return;
        }
        // Exceptions thrown by the listener are caught here, so they do not travel out of this
        // binder call.
        try {
            this.progressListener.c(workerProgress);
        } catch (Throwable th2) {
            a.a_2.s(th2);
        }
    }

    @Override
    public final void onStarted(String str) {
        Object result;
        ee.l_2.i("payloadJson", str);
        try {
            result = new JSONObject(str);
        } catch (Throwable th) {
            result = a.a_2.s(th);
        }
        Throwable failure = nd.n_2.a(result);
        dh.s_2 continuation = this.continuation;
        if (failure == null) {
            JSONObject jSONObject = (JSONObject) result;
            // Unlike onFinished, this method does not ignore a mismatched id: it reports the
            // mismatch to the continuation as an error.
            if (ee.l_2.e(jSONObject.optString("requestId"), this.expectedRequestId)) {
                continuation.U(jSONObject);
                return;
            } else {
                continuation.j0(new ExecutionStateException("Qwen worker returned a mismatched request id.", null));
                return;
            }
        }
        continuation.j0(new ExecutionStateException("Qwen worker returned an invalid result.", failure));
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i >= IBinder.FIRST_CALL_TRANSACTION && i <= IBinder.LAST_CALL_TRANSACTION) {
            parcel.enforceInterface("com.ralbetro.mca.IQwenImage21WorkerCallback");
        }
        if (i == IBinder.INTERFACE_TRANSACTION) {
            parcel2.writeString("com.ralbetro.mca.IQwenImage21WorkerCallback");
            return true;
        }
        // Each case writes only the no-exception marker, because none of the three callbacks
        // returns a value.
        switch (i) {
            case 1:
                onProgress(parcel.readString());
                parcel2.writeNoException();
                return true;
            case 2:
                onStarted(parcel.readString());
                parcel2.writeNoException();
                return true;
            case 3:
                onFinished(parcel.readString());
                parcel2.writeNoException();
                return true;
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
