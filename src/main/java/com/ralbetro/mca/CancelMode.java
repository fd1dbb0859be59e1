package com.ralbetro.mca;

/**
 * How a running local image request can be cancelled, as ImageWorkerClient.cancelRequest acts on
 * it: failed here before the worker took it (CANCEL_LOCAL), only marked while it waits
 * (CANCEL_PENDING), asked of the worker process that runs it (CANCEL_REMOTE), or not at all.
 */
public enum CancelMode {
    CANCEL_LOCAL,
    CANCEL_PENDING,
    CANCEL_REMOTE,
    NOT_CANCELLABLE
}
