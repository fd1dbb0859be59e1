package com.ralbetro.mca;

import app.bridge2.ProviderThunk;

/**
 * Only ownerHandle is fixed. progress and lastEvent start null, and startedAt starts at 0 until
 * assigned.
 */
public final class ImageJobState {
    public Ticket progress;
    public final ProviderThunk ownerHandle;
    public long startedAt;
    public Observation lastEvent;

    public ImageJobState(ProviderThunk componentFactory) {
        this.ownerHandle = componentFactory;
    }

    /** The ticket in progress now, null before one is assigned (GpuOffloadInfo, the only reader). */
    public final Ticket currentValue() {
        return this.progress;
    }
}
