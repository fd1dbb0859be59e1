/*
 * Handles an executed work spec by queuing a TaggedRunnable case 0 task on the executor. That task
 * passes the spec's id to every scheduler and then schedules work with the configuration and
 * database.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutionNotifier implements ExecutionListener {
    public final Executor executor;
    public final List schedulers;
    public final a7.c_2 configuration;
    public final WorkDatabase database;

    public ExecutionNotifier(Executor executor, List list, a7.c_2 configuration, WorkDatabase workDatabase) {
        this.executor = executor;
        this.schedulers = list;
        this.configuration = configuration;
        this.database = workDatabase;
    }

    @Override
    public final void onExecuted(g7.h_2 workSpecId, boolean needsReschedule) {
        // The task runs on the executor, not the caller's thread, so onExecuted returns before any
        // scheduler is notified.
        TaggedRunnable task = new TaggedRunnable(schedulers, workSpecId, configuration, database, 0);
        executor.execute(task);
    }
}
