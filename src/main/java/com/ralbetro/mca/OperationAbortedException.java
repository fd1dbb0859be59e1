package com.ralbetro.mca;

import java.util.concurrent.CancellationException;

/**
 * Ends a local upscale that was cancelled before it reached the worker (LocalUpscaleCoroutine: the
 * worker reports the request cancelled, or the task can no longer start). A cancellation, so the
 * coroutine running it ends as cancelled rather than failed. The message is this class's own.
 */
public final class OperationAbortedException extends CancellationException {
    public OperationAbortedException() {
        super("Local image upscale was cancelled before it started.");
    }
}
