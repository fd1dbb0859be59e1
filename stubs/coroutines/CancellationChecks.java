/** Stands for kotlinx-coroutines' JobKt.ensureActive under the name coroutines.CancellationChecks (hands on to kotlinx.coroutines.JobKt). */
package coroutines;

public final class CancellationChecks {
    private CancellationChecks() {
    }

    /** Throws the job's CancellationException when the context's job is no longer active. */
    public static void throwIfCancelled(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }
}
