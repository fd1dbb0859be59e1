package com.ralbetro.mca;

/** The dry run state that DryRunWorkerContinuation holds as dryRunState. Its Java callers only hold and pass it on. */
public final class DryRunState {
}
