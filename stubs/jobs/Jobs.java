/** Stands for kotlinx-coroutines' JobKt.ensureActive under the name jobs.Jobs (hands on to kotlinx.coroutines.JobKt). */
package jobs;

public final class Jobs {
    private Jobs() {
    }

    /** context.ensureActive(): throws the job's CancellationException when its job is no longer active. */
    public static void ensureActive(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }
}
