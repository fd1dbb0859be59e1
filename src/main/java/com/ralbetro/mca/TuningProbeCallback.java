package com.ralbetro.mca;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The client's callback of a tuning probe as the worker process calls it (SupportUtils): progress
 * while the probe runs, then its result or an error, each one Bundle. ITuningProbeWorkerCallback is
 * its binder interface.
 */
public interface TuningProbeCallback extends IInterface {
    void onProgress(Bundle progress) throws RemoteException;

    void onResult(Bundle result) throws RemoteException;

    void onError(Bundle error) throws RemoteException;
}
