/*
 * Wraps one service call as a Runnable: when run, kind 0 starts the given request on the service
 * and any other kind finishes it.
 */
package com.ralbetro.mca;

public final class LocalImageWorkerTask implements Runnable {

    public final int kind;

    public final LocalImageWorkerService service;
    public final CancellableTask request;

    public LocalImageWorkerTask(LocalImageWorkerService localImageWorkerService, CancellableTask cancellableTask, int kind) {
        this.kind = kind;
        this.service = localImageWorkerService;
        this.request = cancellableTask;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LocalImageWorkerService.startRequest(this.service, this.request);
                break;
            default:
                LocalImageWorkerService.finishRequest(this.service, this.request);
                break;
        }
    }
}
