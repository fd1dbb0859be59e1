package com.ralbetro.mca;

import java.util.concurrent.CancellationException;

/**
 * Ends a local image request whose worker is stopping (LocalImageTask: the worker it waited for is
 * being stopped, or the request may no longer register with it). A cancellation, so the coroutine
 * running it ends as cancelled rather than failed. The message is this class's own.
 */
public final class WorkerStoppedException extends CancellationException {
    public WorkerStoppedException() {
        super("Local image worker is stopping.");
    }
}
