package com.ralbetro.mca;

/** The reconciliation target that ProbeContinuation holds as target. Its Java callers only hold and pass it on. */
public final class ReconciliationTarget {
}
