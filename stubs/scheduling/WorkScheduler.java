/** Stands for WorkManager's EnqueueRunnable.enqueue(continuation) under the name scheduling.WorkScheduler (hands on to the continuation's enqueue, app.work.WorkChain). */
package scheduling;

public final class WorkScheduler {
    private WorkScheduler() {
    }

    public static void schedule(app.work.WorkItem item) {
        item.enqueue();
    }
}
