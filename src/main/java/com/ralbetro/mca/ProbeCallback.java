package com.ralbetro.mca;

/** The probe callback that TuningProbeWorkerProxy holds as probeCallback. Its Java callers only hold and pass it on. */
public final class ProbeCallback {
}
