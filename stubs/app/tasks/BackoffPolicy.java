/** Stands for WorkManager's BackoffPolicy under the name app.tasks.BackoffPolicy (stand-in enum, same constants). */
package app.tasks;

public enum BackoffPolicy {
    EXPONENTIAL, LINEAR
}
