/** Stands for OkHttp's okhttp3.internal.concurrent.TaskQueue (plain stand-in: the tasks one owner scheduled). */
package xh;

public final class b_2 {
    public final c_2 runner;
    public final String name;

    public b_2(c_2 runner, String name) {
        this.runner = runner;
        this.name = name;
    }

    /** Schedules the task to run after the delay (nanoseconds). */
    public void c(a_2 task, long delayNanos) {
        task.c = this;
        this.runner.schedule(task, delayNanos);
    }

    /** cancelAll: drops this queue's tasks that have not started. */
    public void a() {
        this.runner.cancel(this);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
