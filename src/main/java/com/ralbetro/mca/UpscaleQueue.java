package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.List;

/**
 * The upscale jobs waiting to run (TuningJobCoordinator.pending): app.ui.DispatchingLambda case 9
 * puts a snapshot of it into the state when it queues a job, so later changes to the queue do not
 * show there. No file adds to it yet, so it stays empty.
 */
public final class UpscaleQueue {
    private final List items = new ArrayList();

    /** A copy of the waiting jobs, in queue order. */
    public final synchronized List snapshot() {
        return new ArrayList(this.items);
    }
}
