/** Stands for WorkManager's Logger.get() under the name work.TaskLogger (hands on to androidx.work.Logger). */
package work;

public final class TaskLogger {
    private TaskLogger() {
    }

    public static androidx.work.Logger get() {
        return androidx.work.Logger.get();
    }
}
