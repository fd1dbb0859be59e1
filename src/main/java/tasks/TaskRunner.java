package tasks;

/**
 * Runs a pending task's request and gives back its result (worked out from app.ui.node.TaskDispatcher kind 20).
 */
public final class TaskRunner {
    public final java.util.concurrent.Callable request;

    public TaskRunner(java.util.concurrent.Callable request) {
        this.request = request;
    }

    public final Object run() throws Exception {
        return this.request.call();
    }
}
