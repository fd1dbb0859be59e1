/** Stands for WorkManager's WorkProgress row (stand-in value: the progress Data as app.tasks.ValueBundle). */
package app.work.dao;

public final class WorkProgressEntity {
    public final String workSpecId;
    public final app.tasks.ValueBundle progress;

    public WorkProgressEntity(String workSpecId, app.tasks.ValueBundle progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
