/** Stands for WorkManager's launchFuture cancellation listener (ListenableFutureKt: cancelling the future cancels the job) under the name app.tasks.JobCancellationListener (stand-in). */
package app.tasks;

import app.ui.compose.Awaitable;

public final class JobCancellationListener implements Runnable {
    public final Awaitable job;
    public final int kind;

    public JobCancellationListener(Awaitable job, int kind) {
        this.job = job;
        this.kind = kind;
    }

    /** Runs when the future is cancelled: cancels the job that computes it (no job: nothing to cancel). */
    @Override
    public void run() {
        if (this.job != null) {
            this.job.a(null);
        }
    }
}
