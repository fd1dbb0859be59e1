/** Stands for WorkManager's OneTimeWorkRequest under the name app.tasks.CheckSpec (holds the library's request). */
package app.tasks;

public final class CheckSpec {
    public final androidx.work.OneTimeWorkRequest request;

    public CheckSpec(androidx.work.OneTimeWorkRequest request) {
        this.request = request;
    }
}
