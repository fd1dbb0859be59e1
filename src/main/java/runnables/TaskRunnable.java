package runnables;

/**
 * A Runnable over one piece of work, its body picked by kind. Kind 26 (WorkLoadQuery kinds 12 and
 * 13: a WorkManager cancel run inside WorkDatabase.runInTransaction) runs the wrapped task, a
 * Runnable or a no-argument function.
 */
public final class TaskRunnable implements Runnable {
    public final Object task;
    public final int kind;

    public TaskRunnable(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind != 26) {
            throw new IllegalStateException("TaskRunnable kind " + this.kind + " has no body");
        }
        if (this.task instanceof Runnable) {
            ((Runnable) this.task).run();
        } else if (this.task instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<?>) this.task).invoke();
        } else {
            throw new IllegalStateException("TaskRunnable kind 26: not a task: " + this.task);
        }
    }
}
