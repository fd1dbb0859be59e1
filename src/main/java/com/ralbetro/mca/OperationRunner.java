package com.ralbetro.mca;

/**
 * The Qwen image worker runs one operation at a time (QwenImage21WorkerBinder): acquire takes the
 * active slot or gives null while another operation holds it; execute runs the operation's task
 * off the binder thread. A task that escapes with an error fails the operation and frees the slot.
 */
public final class OperationRunner {
    private OperationRunner() {
    }

    public static ActiveOperation acquire(QwenImage21WorkerService service, String requestId, String kind, StatusListener callback) {
        synchronized (service.getLock$app_release()) {
            if (service.getActive$app_release() != null) {
                return null;
            }
            ActiveOperation operation = new ActiveOperation(requestId, kind, callback);
            service.setActive$app_release(operation);
            return operation;
        }
    }

    public static void execute(QwenImage21WorkerService service, ActiveOperation operation, de.a_2 task) {
        Thread thread = new Thread(() -> {
            try {
                task.b();
            } catch (Throwable error) {
                OperationEvents.fail(service, operation, error);
                OperationEvents.finish(service, operation);
            }
        }, "mca-qwen-" + operation.kind);
        thread.start();
    }
}
