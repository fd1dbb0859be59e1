/** Stands for WorkManager's WorkContinuationImpl under the name app.work.WorkChain (enqueue hands on to the library's enqueueUniqueWork). */
package app.work;

import java.util.ArrayList;
import java.util.List;

public final class WorkChain implements WorkItem {
    public final WorkScheduler scheduler;
    public final String name;
    public final app.tasks.CheckRunner policy;
    public final List requests;

    /** WorkContinuationImpl(workManager, name, existingWorkPolicy, work) (the int is Kotlin's defaults mask). */
    public WorkChain(WorkScheduler scheduler, String name, app.tasks.CheckRunner policy, List requests, int defaults) {
        this.scheduler = scheduler;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }

    public app.tasks.CompressionConfig enqueue() {
        List<androidx.work.OneTimeWorkRequest> work = new ArrayList<>();
        for (Object request : this.requests) {
            work.add(((app.tasks.CheckSpec) request).request);
        }
        return new app.tasks.CompressionConfig(this.scheduler.manager.enqueueUniqueWork(this.name, this.policy.policy(), work));
    }
}
