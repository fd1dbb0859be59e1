package com.ralbetro.mca;

/** The tuning probe callback that SupportUtils holds as callback. Its Java callers only hold and pass it on. */
public final class TuningProbeCallback {
}
