/** Stands for WorkManager's WorkManagerImpl under the name app.work.WorkScheduler (a WorkEnqueuer over the library's WorkManager). */
package app.work;

public class WorkScheduler extends app.tasks.WorkEnqueuer {
    public final androidx.work.WorkManager manager;

    public WorkScheduler(androidx.work.WorkManager manager) {
        this.manager = manager;
    }
}
