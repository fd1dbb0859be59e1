/** Stands for WorkManager's WorkInfo.State under the name app.tasks.WorkState (stand-in enum, same constants; WorkTypeConverters maps it from the library's). */
package app.tasks;

public enum WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    public boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }
}
