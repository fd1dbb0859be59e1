package com.ralbetro.mca;

/** The tuning probe state TuningProbeWorkerContinuation keeps across a suspension. Its Java callers only hold and pass it on. */
public final class TuningProbeState {
}
