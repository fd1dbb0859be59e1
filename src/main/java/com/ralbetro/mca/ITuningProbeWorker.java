package com.ralbetro.mca;

import android.os.RemoteException;

/**
 * Binder interface of the tuning probe worker, descriptor "com.ralbetro.mca.ITuningProbeWorker": transaction 1
 * binds a probe request to its callback, 2 (isSupported) cancels it. TuningProbeWorkerStub implements it.
 * WorkerServiceConnection hands the in-process binder of this descriptor on as the client interface
 * IDryRunService (TuningProbeWorkerProxy is its remote form), so this interface extends it; the client's
 * callback is its ITuningProbeWorkerCallback binder (TuningProbeCallbackStub is both callback forms).
 */
public interface ITuningProbeWorker extends IDryRunService {
    String DESCRIPTOR = "com.ralbetro.mca.ITuningProbeWorker";

    boolean bindCallback(String requestJson, ITuningProbeWorkerCallback callback) throws RemoteException;

    @Override
    default boolean bindCallback(String requestJson, LocalChatCallback callback) throws RemoteException {
        return bindCallback(requestJson, (ITuningProbeWorkerCallback) callback);
    }
}
