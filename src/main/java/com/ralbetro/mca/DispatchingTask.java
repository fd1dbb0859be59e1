package com.ralbetro.mca;

/**
 * Tasks the shrinker merged, picked by kind. 1: the Qwen image worker's unload (QwenImage21WorkerBinder.requestSync):
 * the native runtime is released and forgotten, the worker goes IDLE and the operation completes. 2: after
 * ProgressCallback's textual-inversion commit was written, markCommitted hears of the request.
 */
public final class DispatchingTask implements app.callbacks.ValueSupplier {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 1: {
                QwenImage21WorkerService service = (QwenImage21WorkerService) first;
                ActiveOperation operation = (ActiveOperation) second;
                try {
                    synchronized (service.getLock$app_release()) {
                        QwenImageRuntime.releaseNative(service);
                        QwenImageRuntime.clearLoaded(service);
                        service.setState$app_release("IDLE");
                    }
                    if (!operation.cancelled.get()) {
                        OperationEvents.complete(service, operation, OperationEvents.resultBase(service, operation.requestId));
                    }
                } catch (Throwable error) {
                    if (!operation.cancelled.get()) {
                        OperationEvents.fail(service, operation, error);
                    }
                } finally {
                    OperationEvents.finish(service, operation);
                }
                return nd.a0_2.a;
            }
            case 2:
                return ((app.callbacks.UnaryFunction) first).invoke(second);
            default:
                throw new UnsupportedOperationException("DispatchingTask kind " + kind + ": its body is not in the tree");
        }
    }
}
