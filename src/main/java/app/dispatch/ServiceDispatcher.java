package app.dispatch;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * The background executor ExecutorHolder hands its work to (WorkManager's SerialExecutor): tasks
 * run one at a time, in the order they were given, on the wrapped executor. kind tells apart the
 * holders that build one and does not change how it runs.
 */
public final class ServiceDispatcher implements Executor {
    public final Executor executor;
    public final int kind;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Object lock = new Object();
    private Runnable active;

    public ServiceDispatcher(Executor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (this.lock) {
            this.tasks.add(() -> {
                try {
                    command.run();
                } finally {
                    scheduleNext();
                }
            });
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    private void scheduleNext() {
        synchronized (this.lock) {
            this.active = this.tasks.poll();
            if (this.active != null) {
                this.executor.execute(this.active);
            }
        }
    }

    /** Whether tasks are still waiting for their turn. */
    public boolean hasPendingTasks() {
        synchronized (this.lock) {
            return !this.tasks.isEmpty();
        }
    }
}
