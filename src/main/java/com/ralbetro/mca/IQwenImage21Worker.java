package com.ralbetro.mca;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the isolated Qwen-Image 2.1 worker process: start a job (subscribe), stop
 * watching it (unsubscribe), ask for its current state (requestSync), and check that a model's
 * artifacts are ready.
 */
public interface IQwenImage21Worker extends IInterface {
    String DESCRIPTOR = "com.ralbetro.mca.IQwenImage21Worker";

    void subscribe(String jobRequestJson, StatusListener callback);

    void unsubscribe(String jobId, StatusListener callback);

    void requestSync(String request, StatusListener callback);

    boolean isReady(String artifactRoot) throws RemoteException;
}
