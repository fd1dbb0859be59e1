package com.ralbetro.mca;

/**
 * A task waiting to run, holding the request it will run (worked out from app.ui.node.TaskDispatcher kind 20,
 * which hands request to tasks.TaskRunner; nothing in the first commit builds one).
 */
public final class PendingTask {
    public final java.util.concurrent.Callable request;

    public PendingTask(java.util.concurrent.Callable request) {
        this.request = request;
    }

    @Override
    public String toString() {
        return "PendingTask(request=" + this.request + ")";
    }
}
