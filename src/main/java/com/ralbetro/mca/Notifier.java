package com.ralbetro.mca;

import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Refresh gate of the managed runtime's readiness. Each refresh bumps generation; work started
 * for an older generation sees itself as stale (ChatModelServices.isRefreshCurrent). changes
 * carries the latest generation for collectors that redo their check on every change.
 */
public final class Notifier {
    public final AtomicLong generation = new AtomicLong();
    public final MutableStateFlow changes = StateFlowKt.MutableStateFlow(0L);

    /** Starts a new generation and publishes it; returns the new generation. */
    public final long refresh() {
        long next = this.generation.incrementAndGet();
        this.changes.setValue(next);
        return next;
    }

    public final void notifyChanged() {
        refresh();
    }
}
