package com.ralbetro.mca;

/** The tuning job spec that DelegatingContinuation holds as jobSpec. Its Java callers only hold and pass it on. */
public final class TuningJobSpec {
}
