/*
 * Binder endpoint through which an image worker reports back to one LocalWorkerSession. onTransact
 * sends code 1 to progress handling, 2 to result handling and 3 to error handling, each carrying a
 * JSON string. Each handler parses its payload through RequestFactory, catching parse failures,
 * and compares the payload's request id with the session's. The result and error handlers settle
 * the session's completion, with U for a result and j0 for an error. Output files of a result that
 * is mismatched or not accepted are deleted through LocalImageSupport.deleteWorkerResult.
 */
package com.ralbetro.mca;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class LocalImageWorkerCallbackStub extends Binder implements RemoteCallback {
    /**
     * owner is passed only to LocalImageSupport.deleteWorkerResult when outputs are discarded.
     * state is the session that every handler reads and updates.
     */
    public final ImageWorkerClient owner;
    public final LocalWorkerSession state;

    public LocalImageWorkerCallbackStub(ImageWorkerClient owner, LocalWorkerSession state) {
        this.owner = owner;
        this.state = state;
        // Registers the descriptor string so that queryLocalInterface on this binder returns this
        // object.
        attachInterface(this, "com.ralbetro.mca.ILocalImageWorkerCallback");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Handles the worker's final result, parsed with RequestFactory.parseResult.
     */
    @Override
    public void notifyStarted(String encoded) {
        ee.l_2.i("payloadJson", encoded);
        Object decodedResult;
        try {
            decodedResult = RequestFactory.parseResult(encoded);
        } catch (Throwable e) {
            decodedResult = a.a_2.s(e);
        }
        // When exception is null the payload is treated as a ResultEnvelope. Otherwise the final
        // statement fails the completion with exception as the cause.
        Throwable exception = nd.n_2.a(decodedResult);
        LocalWorkerSession currentState = state;
        if (exception == null) {
            ResultEnvelope result = (ResultEnvelope) decodedResult;
            LocalWorkerSession currentState2 = this.state;
            // On a request id mismatch, every reported output file is deleted before the
            // completion is failed, so no file from another request is left behind.
            if (!result.requestId.equals(currentState2.requestId)) {
                for (OutputEnvelope output : result.outputs) {
                    LocalImageSupport.deleteWorkerResult(owner, output.outputPath);
                }
                currentState.completion.j0(new ErrorInfo(
                        "Local image worker returned a mismatched request id.",
                        0
                ));
                return;
            }

            List list = new ArrayList(
                    od.q_2.t0(result.outputs, 10)
            );
            for (OutputEnvelope output : result.outputs) {
                list.add(output.outputPath);
            }

            // The output paths are stored on the session before the result is offered to the
            // completion.
            currentState.outputs = list;
            boolean accepted = state.completion.U(result);
            // When U returns false, nothing received the result, so its output files are deleted
            // here.
            if (!accepted) {
                for (OutputEnvelope output2 : result.outputs) {
                    LocalImageSupport.deleteWorkerResult(owner, output2.outputPath);
                }
            }
            return;
        }

        currentState.completion.j0(new ErrorInfo(
                "Invalid result from local image worker.",
                exception
        ));
    }

    /**
     * Handles progress, parsed with RequestFactory.parseProgress. Unlike results and errors,
     * progress carrying another request id is dropped without failing the session. Progress is
     * also ignored once completion.n0() returns true.
     */
    @Override
    public void notifyFinished(String encoded) {
        ee.l_2.i("payloadJson", encoded);

        Object decodedResult;
        try {
            decodedResult = RequestFactory.parseProgress(encoded);
        } catch (Throwable e) {
            decodedResult = a.a_2.s(e);
        }

        LocalWorkerSession localWorkerSession = this.state;
        boolean failed = decodedResult instanceof nd.m_2;
        if (!failed) {
            ProgressEnvelope progress = (ProgressEnvelope) decodedResult;
            if (progress.requestId.equals(localWorkerSession.requestId)) {
                if (!localWorkerSession.completion.n0()) {
                    // elapsedRealtime is monotonic, so the timestamp is not affected by wall-clock
                    // changes. The stage trace is merged into pendingOutputs, which builds up
                    // across progress calls.
                    localWorkerSession.updatedAtMillis =
                            SystemClock.elapsedRealtime();
                    localWorkerSession.phase = progress.progress.phase;
                    localWorkerSession.pendingOutputs =
                            AssistantMapper.merge(localWorkerSession.pendingOutputs, progress.progress.stageTrace);

                    // createdAtMillis stays 0 until the first progress whose phase is in the set
                    // below, and it is written only once. Example: a first phase outside the set
                    // leaves it 0, and a later "loading" sets it.
                    if (localWorkerSession.createdAtMillis == 0L) {
                        String phase = progress.progress.phase;
                        ee.l_2.i("phase", phase);
                        Set set = od.l_2.p1(
                                new String[]{
                                        "conditioning",
                                        "loading",
                                        "context_lock",
                                        "context_binary_mmap",
                                        "context_create",
                                        "graph_execute",
                                        "sampling",
                                        "decoding",
                                        "png_write",
                                        "context_release",
                                        "generating",
                                        "saving"
                                }
                        );

                        if (set.contains(phase)) {
                            localWorkerSession.createdAtMillis =
                                    SystemClock.elapsedRealtime();
                        }
                    }

                    // The listener receives a copy of the progress in which pendingOutputs
                    // replaces the stage trace field, chosen by the copy mask. A listener
                    // exception is caught so it cannot break the binder call or fail the session.
                    try {
                        localWorkerSession.progressListener.onProgress(
                                LocalImageProgress.copy$default(
                                        progress.progress,
                                        null,
                                        null,
                                        0,
                                        0,
                                        0,
                                        0,
                                        localWorkerSession.pendingOutputs,
                                        0L,
                                        536866815
                                )
                        );
                    } catch (Throwable e) {
                        a.a_2.s(e);
                    }
                }
            }
        }

        // A payload that cannot be parsed fails the whole session, even though progress carries no
        // result.
        Throwable exception = nd.n_2.a(decodedResult);
        if (exception != null) {
            this.state.completion.j0(new ErrorInfo(
                    "Invalid progress from local image worker.",
                    exception
            ));
        }
    }

    /**
     * Handles a worker error, parsed with RequestFactory.parseError.
     */
    @Override
    public void notifyFailed(String encoded) {
        dh.s_2 continuation = this.state.completion;
        ee.l_2.i("payloadJson", encoded);

        Object decodedResult;
        try {
            decodedResult = RequestFactory.parseError(encoded);
        } catch (Throwable e) {
            decodedResult = a.a_2.s(e);
        }

        Throwable exception = nd.n_2.a(decodedResult);
        if (exception == null) {
            ErrorEnvelope envelope = (ErrorEnvelope) decodedResult;
            String code = envelope.code;
            String returnedRequestId = envelope.requestId;
            // When ah.q_2.J0 accepts the returned request id, the id check is skipped and the
            // error is applied to this session.
            if (!ah.q_2.J0(returnedRequestId)) {
                boolean sameRequest = returnedRequestId.equals(
                        this.state.requestId
                );
                if (!sameRequest) {
                    continuation.j0(new ErrorInfo(
                            "Local image worker returned a mismatched request id.",
                            0
                    ));
                    return;
                }
            }

            // The code "image_generation_cancelled", compared case-insensitively, becomes
            // LocalImageCancelledException. Any other code becomes ErrorWithCode carrying the code
            // and message.
            Throwable cause = code.equalsIgnoreCase(
                    "image_generation_cancelled"
            )
                    ? new LocalImageCancelledException()
                    : new ErrorWithCode(code, envelope.message);

            continuation.j0(cause);
            return;
        }

        continuation.j0(new ErrorInfo(
                "Invalid error from local image worker.",
                exception
        ));
    }

     /**
      * INTERFACE_TRANSACTION answers with the descriptor string. Codes 1 to 3 dispatch to the
      * handlers and then write an empty no-exception reply. Any other code falls through to
      * Binder's default handling.
      */
     @Override
     public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
     // User transaction codes must carry the interface token.
     if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) data.enforceInterface("com.ralbetro.mca.ILocalImageWorkerCallback");
     if (code == IBinder.INTERFACE_TRANSACTION) {
     reply.writeString("com.ralbetro.mca.ILocalImageWorkerCallback");
     return true;
     }
     switch (code) {
     case 1:
     notifyFinished(data.readString());
     reply.writeNoException();
     return true;
     case 2:
     notifyStarted(data.readString());
     reply.writeNoException();
     return true;
     case 3:
     notifyFailed(data.readString());
     reply.writeNoException();
     return true;
     default:
     return super.onTransact(code, data, reply, flags);
     }
     }
}
