/** Stands for WorkManager's BackoffPolicy (androidx.work.BackoffPolicy: EXPONENTIAL, LINEAR) under the name work.BackoffMode (stand-in enum, same constants in the same order). */
package work;

public enum BackoffMode {
    EXPONENTIAL,
    LINEAR
}
