/*
 * Receives SDXL phase callbacks over a Binder and settles the owning SdxlWorkerClient. onTransact
 * sends codes 1, 2 and 3 to onChunk, onStarted and onFailed, and each handler reads one JSON
 * string. Each handler first reads the client's closed flag under its lock and ignores the call if
 * the client is closed. It then parses the payload. A parse failure, a requestId or phase that
 * does not match the client's, or an error report completes the client with a Failure. Matching
 * progress goes to onProgress, and a valid start result completes the client with Success.
 */
package com.ralbetro.mca;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SdxlPhaseWorkerCallbackStub extends Binder implements RemoteStatusCallback {
    /**
     * The handlers read this client's lock, closed flag, requestId, phase and onProgress, and
     * settle the request through its tryComplete.
     */
    public final SdxlWorkerClient owner;

    public SdxlPhaseWorkerCallbackStub(SdxlWorkerClient owner) {
        super();
        this.owner = owner;
        // Registers this object under the same descriptor that onTransact enforces and reports.
        attachInterface(this, "com.ralbetro.mca.ISdxlImagePhaseWorkerCallback");
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // com.ralbetro.mca.RemoteStatusCallback
    public final void onStarted(String payloadJson) {
        boolean closed;
        Object parsed;
        ee.l_2.i("payloadJson", payloadJson);
        SdxlWorkerClient sdxlWorkerClient = this.owner;
        // Only the flag read holds the lock. Parsing and completion run after the lock is
        // released, so the client may close in between.
        synchronized (sdxlWorkerClient.lock) {
            closed = sdxlWorkerClient.closed;
        }
        if (closed) {
            return;
        }
        try {
            parsed = LocalImageCodec.parsePhaseResult(payloadJson);
        } catch (Throwable e) {
            // Wraps the caught error with a.a_2.s, so the nd.n_2.a check below handles parse
            // failures and parsed results through one path.
            parsed = a.a_2.s(e);
        }
        SdxlWorkerClient sdxlWorkerClient2 = this.owner;
        Throwable failure = nd.n_2.a(parsed);
        if (failure != null) {
            sdxlWorkerClient2.tryComplete(new Failure(failure));
            return;
        }
        SdxlImagePhaseResult sdxlImagePhaseResult = (SdxlImagePhaseResult) parsed;
        // The result must carry this client's requestId and phase. A result for another request or
        // phase fails the request instead of being ignored.
        if (!ee.l_2.e(sdxlImagePhaseResult.requestId, this.owner.requestId) || sdxlImagePhaseResult.phase != this.owner.phase) {
            this.owner.tryComplete(new Failure(new IllegalStateException("SDXL phase result identity mismatch.")));
        } else if (sdxlImagePhaseResult.workerPid <= 0) {
            this.owner.tryComplete(new Failure(new IllegalStateException("SDXL phase did not report a worker PID.")));
        } else {
            this.owner.tryComplete(new Success(sdxlImagePhaseResult));
        }
    }

    @Override // com.ralbetro.mca.RemoteStatusCallback
    public final void onChunk(String payloadJson) {
        boolean closed;
        Object parsed;
        ee.l_2.i("payloadJson", payloadJson);
        SdxlWorkerClient sdxlWorkerClient = this.owner;
        synchronized (sdxlWorkerClient.lock) {
            closed = sdxlWorkerClient.closed;
        }
        if (closed) {
            return;
        }
        try {
            parsed = LocalImageCodec.parsePhaseProgress(payloadJson);
        } catch (Throwable e) {
            parsed = a.a_2.s(e);
        }
        SdxlWorkerClient sdxlWorkerClient2 = this.owner;
        Throwable failure = nd.n_2.a(parsed);
        if (failure != null) {
            sdxlWorkerClient2.tryComplete(new Failure(failure));
            return;
        }
        SdxlImagePhaseProgress sdxlImagePhaseProgress = (SdxlImagePhaseProgress) parsed;
        // Progress with the wrong identity fails the whole request, not just that one update.
        if (!ee.l_2.e(sdxlImagePhaseProgress.requestId, this.owner.requestId) || sdxlImagePhaseProgress.phase != this.owner.phase) {
            this.owner.tryComplete(new Failure(new IllegalStateException("SDXL phase progress identity mismatch.")));
        } else {
            // Matching progress only forwards to onProgress and leaves the request open.
            this.owner.onProgress.invoke(sdxlImagePhaseProgress);
        }
    }

    @Override // com.ralbetro.mca.RemoteStatusCallback
    public final void onFailed(String payloadJson) {
        boolean closed;
        Object parsed;
        ee.l_2.i("payloadJson", payloadJson);
        SdxlWorkerClient sdxlWorkerClient = this.owner;
        synchronized (sdxlWorkerClient.lock) {
            closed = sdxlWorkerClient.closed;
        }
        if (closed) {
            return;
        }
        try {
            parsed = LocalImageCodec.parsePhaseError(payloadJson);
        } catch (Throwable e) {
            parsed = a.a_2.s(e);
        }
        SdxlWorkerClient sdxlWorkerClient2 = this.owner;
        Throwable failure = nd.n_2.a(parsed);
        if (failure != null) {
            sdxlWorkerClient2.tryComplete(new Failure(failure));
            return;
        }
        SdxlImagePhaseError sdxlImagePhaseError = (SdxlImagePhaseError) parsed;
        if (!sdxlImagePhaseError.requestId.equals(this.owner.requestId) || sdxlImagePhaseError.phase != this.owner.phase) {
            this.owner.tryComplete(new Failure(new IllegalStateException("SDXL phase error identity mismatch.")));
        } else {
            // A matching error report becomes an ErrorWithCode that carries the worker's code and
            // message.
            this.owner.tryComplete(new Failure(new ErrorWithCode(sdxlImagePhaseError.code, sdxlImagePhaseError.message)));
        }
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel p1, Parcel p2, int flags) throws RemoteException {
        // Codes 1 through 16777215, Binder's first-call to last-call range, must carry this
        // interface token. enforceInterface throws SecurityException when the token differs.
        if (1 <= code && code < 16777216) {
            p1.enforceInterface("com.ralbetro.mca.ISdxlImagePhaseWorkerCallback");
        }
        // Answers a descriptor query with the interface name.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            p2.writeString("com.ralbetro.mca.ISdxlImagePhaseWorkerCallback");
            return true;
        }
        // Each handled code reads one string, runs the handler, and writes an empty success reply.
        if (code == 1) {
            onChunk(p1.readString());
            p2.writeNoException();
            return true;
        }
        if (code == 2) {
            onStarted(p1.readString());
            p2.writeNoException();
            return true;
        }
        if (code == 3) {
            onFailed(p1.readString());
            p2.writeNoException();
            return true;
        }
        // Any other code falls through to Binder's default handling.
        return super.onTransact(code, p1, p2, flags);
    }
}
