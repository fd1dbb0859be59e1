package com.ralbetro.mca;

/**
 * Binder interface of a tuning probe client's callback, descriptor
 * "com.ralbetro.mca.ITuningProbeWorkerCallback" (TuningProbeWorkerStub reads it from a request).
 */
public interface ITuningProbeWorkerCallback extends TuningProbeCallback {
    String DESCRIPTOR = "com.ralbetro.mca.ITuningProbeWorkerCallback";
}
