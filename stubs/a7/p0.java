/** Stands for WorkManager's WorkInfo.State under its short name (stand-in enum, same constants). */
package a7;

public enum p0 {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    public boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }
}
