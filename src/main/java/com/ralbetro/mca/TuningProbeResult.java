package com.ralbetro.mca;

/** The tuning probe result that SupportUtils holds as result. Its Java callers only hold and pass it on. */
public final class TuningProbeResult {
}
