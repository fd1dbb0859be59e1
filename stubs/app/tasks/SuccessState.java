/** Stands for WorkManager's Operation.State.SUCCESS under the name app.tasks.SuccessState (stand-in value). */
package app.tasks;

public final class SuccessState {
    SuccessState() {
    }

    @Override
    public String toString() {
        return "SUCCESS";
    }
}
