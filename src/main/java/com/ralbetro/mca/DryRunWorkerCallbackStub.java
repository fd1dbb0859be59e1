/*
 * Receives three kinds of callback from a remote worker over Binder and routes them to the
 * listener and result sink given at construction. onTransact checks the interface token and
 * dispatches codes 1, 2 and 3 to notifyWarning, notifyStatus and notifyError. Each of those reads
 * one JSON string from the parcel. Each handler parses its payload, compares the request id the
 * payload carries with expectedRequestId, and passes matched results to the listener or the
 * progress sink. Parse failures go to the listener's j0, wrapped in am.v_2. All three handlers
 * share these two collaborators and keep no other state.
 */
package com.ralbetro.mca;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.json.JSONObject;

public final class DryRunWorkerCallbackStub extends Binder implements RemoteStatusListener {
    /**
     * Request id that every incoming payload is compared against; payloads for other ids are
     * reported, dropped or ignored, depending on the handler.
     */
    public final String expectedRequestId;
    public final dh.s_2 listener;
    public final de.k_2 resultSink;

    public DryRunWorkerCallbackStub(
            String expectedRequestId,
            dh.s_2 listener,
            de.k_2 resultSink) {
        super();
        this.expectedRequestId = expectedRequestId;
        this.listener = listener;
        this.resultSink = resultSink;
        // Registering the descriptor here lets queryLocalInterface return this object to callers
        // in the same process, and it is the same string that onTransact enforces and reports.
        attachInterface(this, "com.ralbetro.mca.IQairtDryRunWorkerCallback");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void notifyStatus(String payloadJson) {
        ee.l_2.i("payloadJson", payloadJson);
        Object result;
        // The parse runs inside a catch of Throwable, so a malformed payload becomes a value
        // checked by nd.n_2.a rather than an exception escaping to onTransact.
        try {
            result = LocalImageSupport.parseVisionPromptRecord(payloadJson);
        } catch (Throwable e) {
            result = a.a_2.s(e);
        }
        Throwable additional = nd.n_2.a(result);
        dh.s_2 cancellableContinuation = listener;
        if (additional == null) {
            GenerationOutcome outcome = (GenerationOutcome)result;
            // A well-formed outcome for another request is not passed on; instead the listener
            // gets j0 with a mismatch error, unlike notifyWarning, which drops such progress
            // silently.
            if (outcome.requestId.equals(expectedRequestId)) {
                cancellableContinuation.U(outcome);
            }
            else {
                cancellableContinuation.j0(new am.v_2("QAIRT 隔离服务返回了不匹配的请求。", (Throwable)null));
            }
        }
        else {
            cancellableContinuation.j0(new am.v_2("QAIRT 隔离服务返回了无效结果。", additional));
        }

    }

    @Override
    public void notifyWarning(String payloadJson) {
        ee.l_2.i("payloadJson", payloadJson);
        Object result;
        try {
            result = LocalImageSupport.parseBootstrapProgress(payloadJson);
        } catch (Throwable e) {
            result = a.a_2.s(e);
        }
        de.k_2 unaryFunction = resultSink;
        Throwable q;
        // Progress is forwarded only when the payload parsed, its request id matches and the
        // listener's n0 returns false; in any other case no sink sees it.
        if (!(result instanceof nd.m_2)) {
            StageProgress progress = (StageProgress)result;
            if (progress.requestId.equals(expectedRequestId)) {
                dh.s_2 cancellableContinuation = listener;
                if (!cancellableContinuation.n0()) {
                    // a failing progress sink must not break the callback
                    try {
                        unaryFunction.c(progress);
                    }
                    catch (Throwable ignored) {
                        a.a_2.s(ignored);
                    }
                }
            }
        }
        // Failure handling is separate from the forwarding branch above, so a parse failure
        // reaches the listener's j0 while mismatched progress simply disappears.
        q = nd.n_2.a(result);
        if (q != null) {
            dh.s_2 cancellableContinuation2 = listener;
            cancellableContinuation2.j0(new am.v_2("QAIRT 隔离服务返回了无效进度。", q));
        }
    }

    @Override
    public void notifyError(String payloadJson) {
        ee.l_2.i("payloadJson", payloadJson);
        Object result;
        try {
            JSONObject json = new JSONObject(payloadJson);
            String requestId = json.optString("requestId");
            ee.l_2.h("optString(...)", requestId);
            String code = json.optString("code");
            // A code or message for which J0 holds is replaced by a fixed default, so RequestError
            // gets a preset value in that case.
            if (ah.q_2.J0(code)) {
                code = "worker_error";
            }
            String message = json.optString("message");
            if (ah.q_2.J0(message)) {
                message = "QAIRT 隔离安全启动失败。";
            }
            result = new RequestError(requestId, code, message);
        } catch (Throwable e) {
            result = a.a_2.s(e);
        }
        Throwable additional = nd.n_2.a(result);
        dh.s_2 cancellableContinuation = listener;
        if (additional == null) {
            RequestError error = (RequestError)result;
            String requestId = error.requestId;
            // a blank request id applies to any pending request
            if (!ah.q_2.J0(requestId) && !requestId.equals(expectedRequestId))
            {
                // An error naming a different request is ignored outright, with no call on the
                // listener at all.
                return;
            }
            cancellableContinuation.j0(new CloudRequestException(error.message, null));
        }
        else {
            cancellableContinuation.j0(new am.v_2("QAIRT 隔离服务返回了无效错误。", additional));
        }

    }

    @Override
    public boolean onTransact(
            int code,
            Parcel data,
            Parcel reply,
            int flags)
            throws RemoteException {
        // Only transaction codes in the user range are checked against the descriptor;
        // enforceInterface throws SecurityException when the caller wrote a different token,
        // before any payload is read.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.ralbetro.mca.IQairtDryRunWorkerCallback");
        }
        // interface descriptor query
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.ralbetro.mca.IQairtDryRunWorkerCallback");
            return true;
        }
        else {
            // Codes 1 to 3 each read one string and write an empty success reply, so a parcel with
            // code 2 runs notifyStatus on its string; any other code falls through to Binder's
            // default handling.
            switch (code) {
                case 3: {
                    notifyError(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    notifyStatus(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case 1: {
                    notifyWarning(data.readString());
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
    }
}
