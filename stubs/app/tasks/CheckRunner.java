/** Stands for WorkManager's ExistingWorkPolicy under the name app.tasks.CheckRunner (hands on to androidx.work.ExistingWorkPolicy). */
package app.tasks;

public enum CheckRunner {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE;

    /** The library's policy of the same name. */
    public androidx.work.ExistingWorkPolicy policy() {
        return androidx.work.ExistingWorkPolicy.valueOf(name());
    }
}
